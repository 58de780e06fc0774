/*
 * Helpers shared by the billing code: merging a handler's id lists, reading which process last
 * registered for a purchase flow, fetching the shared logger and failing fast when setup has not
 * run. PurchaseHandler.register writes the process id into the preferences file named by
 * AppConfig.prefsName, and getStoredPid reads it back, so a callback can tell whether it runs in
 * the process that started the flow.
 */
package app.billing3;

import app.billing.StringHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.aldenex.tv.remote.control.all.tv.controller.AppServices;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DefaultLogger;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.InstanceHolder;
import com.aldenex.tv.remote.control.all.tv.controller.Logger2;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class ProcessGuard {

    public static final List<String> mergeSkus(PurchaseHandler $this$mergeSkus) {
        AppUtils.checkNotNullParameter($this$mergeSkus, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Returns a new list with the in-app ids first and then the product ids; subscription ids
        // are left out and duplicates are kept.
        return CollectionsKt.plus($this$mergeSkus.getInAppIds(), $this$mergeSkus.getProductIds());
    }

    // A new random value on every call
    public static final int getDefaultLimit() {
        return Random.Default.nextInt(Integer.MAX_VALUE);
    }

    public static boolean isCurrentProcess(Context context) {
        // False when nothing was stored, because the fallback of -1 never equals a real process
        // id.
        return getStoredPid(context) == Process.myPid();
    }

    public static int getStoredPid(Context tag) {
        int result = -1;
        String key = StringCodec.decode(new byte[]{}, new byte[]{});
        // MODE_MULTI_PROCESS makes the file be reloaded, so a pid written by another process is
        // seen here.
        SharedPreferences sharedPreferences = tag.getSharedPreferences(AppConfig.prefsName, Context.MODE_MULTI_PROCESS);
        if (sharedPreferences.contains(key)) {
            result = sharedPreferences.getInt(key, -1);
        }
        return result;
    }

    public static final Logger2 getLogger() {
        AppServices.Companion.getClass();
        DefaultLogger logger = InstanceHolder.INSTANCE.logger;
        // Throws instead of returning a null logger when the holder was never given one.
        if (logger == null) {
            ErrorReporter.throwUninitialized(StringHelper.Companion, new byte[]{}, new byte[]{});
            throw null;
        }
        return logger;
    }

    /** Billing must have been set up by the application before it is used. */
    public static final void ensureInitialized() {
        if (!InstanceHolder.INSTANCE.initialized) {
            throw new IllegalStateException(AppServices.INIT_ERROR);
        }
    }
}
