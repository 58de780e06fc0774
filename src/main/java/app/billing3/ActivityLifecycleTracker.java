/*
 * Reacts to the application's activity lifecycle events. Most callbacks only check that the
 * activity is non-null and do nothing else. When an activity is destroyed, it is removed from the
 * listeners of the callback registry held by the shared AppServices instance. When an activity
 * implementing ActivityCallback resumes, that shared instance is refreshed.
 */
package app.billing3;

import app.billing.StringHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityCallback;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        StringHelper.Companion.getClass();
        // checkNotNullParameter throws on a null activity; the bundle is not checked here because
        // Android passes null when there is no saved state.
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
        AppServices.Companion.getClass();
        AppServices services = InstanceHolder.INSTANCE;
        // Calling getClass on the shared instance throws NullPointerException if it is null.
        services.getClass();
        StringCodec.decode(new byte[]{}, new byte[]{});
        app.vip.state.CallbackRegistry cr =
                (app.vip.state.CallbackRegistry) ((Lazy) services.callbackRegistry$delegate).getValue();
        cr.getClass();
        StringCodec.decode(new byte[]{}, new byte[]{});
        cr.listeners.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Activities that do not implement ActivityCallback resume without triggering a refresh.
        if (activity instanceof ActivityCallback) {
            AppServices.Companion.getClass();
            InstanceHolder.INSTANCE.refresh();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Unlike in onActivityCreated, the bundle here must also be non-null, and a null bundle
        // throws.
        Intrinsics.checkNotNullParameter(bundle, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        StringHelper.Companion.getClass();
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
