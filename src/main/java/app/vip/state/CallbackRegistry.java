/*
 * Keeps at most one listener per Context in a hash map, and registering again for the same Context
 * replaces the earlier listener. The type parameter is not used by the members shown.
 */
package app.vip.state;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.MarkerInterface;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRegistry<T> {

    public final HashMap<Context, MarkerInterface> listeners;

    public CallbackRegistry() {
        HashMap<Context, MarkerInterface> hashMap = new HashMap<Context, MarkerInterface>();
        listeners = hashMap;
    }

    public final void register(Context context, MarkerInterface markerInterface) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(markerInterface, StringCodec.decode(new byte[]{}, new byte[]{}));
        listeners.put(context, markerInterface);
    }
}
