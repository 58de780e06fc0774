/*
 * Applies a status change to the ConfigPayload behind a callback holder's target, chosen by the
 * method code. Code 1 sets enabled to true with mode 2; code 0 and every other code set enabled to
 * false with mode 0. A null target makes run do nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public final class StatusUpdateRunnable implements Runnable {
    public final int method;
    public final CallbackAdapter holder;

    /**
     * Only holder and method are kept; the other two arguments are not stored.
     */
    public StatusUpdateRunnable(CallbackAdapter holder, int unused, Serializable serial, int method) {
        this.method = method;
        this.holder = holder;
    }

    /**
     * Shortcut for code 1, the enabling update.
     */
    public StatusUpdateRunnable(CallbackAdapter holder) {
        this.method = 1;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.method) {
            case 0:
                // The target is read when run executes, not at construction, so a target set or
                // cleared in between is honoured.
                ListenerHolder listenerHolder = (ListenerHolder) holder.target;
                if (listenerHolder != null) {
                    ConfigPayload p = (ConfigPayload) ((ConfigRequest) listenerHolder.request).payload;
                    p.enabled = false;
                    p.mode = 0;
                    return;
                }
                return;
            case 1:
                ListenerHolder enabledHolder = (ListenerHolder) holder.target;
                if (enabledHolder != null) {
                    ConfigPayload p = (ConfigPayload) ((ConfigRequest) enabledHolder.request).payload;
                    p.enabled = true;
                    p.mode = 2;
                    return;
                }
                return;
            default:
                ListenerHolder defaultHolder = (ListenerHolder) holder.target;
                if (defaultHolder != null) {
                    ConfigPayload p = (ConfigPayload) ((ConfigRequest) defaultHolder.request).payload;
                    p.enabled = false;
                    p.mode = 0;
                    return;
                }
                return;
        }
    }
}
