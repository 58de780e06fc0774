/*
 * Runs one deferred callback chosen by kind, casting target and payload to the types that branch
 * expects and passing intArg along. The two constructors differ only in argument order. Kinds 2 to
 * 4 walk a chain of holder objects and quietly drop the call when any link is null. Any kind
 * outside 0 to 6 falls to the default branch.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Collection;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int intArg;


    /**
     * Both constructors store the same four fields. A kind that does not match the target's type
     * makes run throw ClassCastException at the cast.
     */
    public CallbackTask(Object obj, int i, Object obj2, int kind) {
        this.kind = kind;
        target = obj;
        intArg = i;
        payload = obj2;

    }

    public CallbackTask(Object obj, Object obj2, int i, int kind) {
        this.kind = kind;
        target = obj;
        payload = obj2;
        intArg = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:

                LibraryLambdas.deviceProfileResult((DeviceProfileWriter) target, intArg, payload);

                return;

            case 1:

                MaxAdPlacer.b((MaxAdPlacer) target, intArg, ((Collection) payload));

                return;

            case 2:

                // Kind 2 goes from the adapter's target to the holder's request dispatcher. It
                // forwards intArg with the payload as a String, and drops the call if the holder
                // or dispatcher is null.
                ListenerHolder listenerHolder = (ListenerHolder) ((CallbackAdapter) target).target;
                if (listenerHolder != null) {
                    ConfigDispatcher dispatcher = (ConfigDispatcher) ((ConfigRequest) listenerHolder.request).dispatcher;
                    if (dispatcher != null) {
                        dispatcher.notifyResult(intArg, (String) payload);
                    }
                    return;
                }

                return;

            case 3:

                // Kind 3 follows the same chain as kind 2, but starts from the loader's entry
                // field.
                ListenerHolder listenerHolder2 = (ListenerHolder) ((NetworkConfigLoader) target).entry;
                if (listenerHolder2 != null) {
                    ConfigDispatcher dispatcher2 = (ConfigDispatcher) ((ConfigRequest) listenerHolder2.request).dispatcher;
                    if (dispatcher2 != null) {
                        dispatcher2.notifyResult(intArg, (String) payload);
                    }
                    return;
                }

                return;

            case 4:
                // Kind 4 goes one level further. It passes from the dispatcher's application
                // holder to the request's FetchCallback and delivers intArg and the String payload
                // to onResult.
                ApplicationHolder applicationHolder = ((ConfigDispatcher) target).applicationHolder;
                if (applicationHolder != null) {
                    FetchCallback callback = (FetchCallback) ((ConfigRequest) applicationHolder.request).callback;
                    if (callback != null) {
                        callback.onResult(intArg, (String) payload);
                    }
                    return;
                }

                return;

            case 5:
                int intArg = this.intArg;
                com.applovin.impl.l2.G((AppLovinAdRewardListener) target, (AppLovinAd) payload, intArg);
                return;

            case 6:
                String message = (String) payload;
                int intArg2 = this.intArg;
                com.applovin.impl.l2.s((AppLovinPostbackListener) target, message, intArg2);

                return;

            // Reached by every kind other than 0 to 6, so an unexpected kind lands here rather
            // than failing.
            default:

                com.inmobi.media.y1.a((com.inmobi.media.y1) target, (com.inmobi.media.ya) payload, this.intArg);

                return;

        }
    }
}
