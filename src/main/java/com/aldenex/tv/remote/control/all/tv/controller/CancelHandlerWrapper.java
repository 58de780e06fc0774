/*
 * Adapts three kinds of cancellation target to one CancelHandler chosen by mode: 0 cancels a
 * ScheduledFuture, 1 disposes a DisposeHandle, and any other value passes the cause to a
 * ValueTransform. invoke routes its argument into onCancel and returns VoidResult.INSTANCE in
 * every mode, and toString names the role of the mode.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper extends CancelHandler {

    public final int mode;

    public final Object target;

    public CancelHandlerWrapper(Object target, int i) {
        super();
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable th) {
        switch (this.mode) {
            case 0:
                // Mode 0 acts only when a cause is given, and cancel(false) does not interrupt a
                // task that is already running.
                if (th != null) {
                    ((ScheduledFuture) this.target).cancel(false);
                    return;
                }
                return;
            case 1:
                ((DisposeHandle) this.target).dispose();
                return;
            default:
                ((ValueTransform) this.target).invoke(th);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                onCancel((Throwable) o);
                return VoidResult.INSTANCE;
            case 1:
                onCancel((Throwable) o);
                return VoidResult.INSTANCE;
            default:
                // The argument must be a Throwable or null, otherwise the cast throws.
                onCancel((Throwable) o);
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) this.target + "]";
            case 1:
                return "DisposeOnCancel[" + ((DisposeHandle) this.target) + "]";
            default:
                // The address shown belongs to this wrapper, not to the target.
                return "InvokeOnCancel[" + ((ValueTransform) this.target).getClass().getSimpleName() + "@" + DisplayUtils.hexAddress(this) + "]";
        }

    }
}
