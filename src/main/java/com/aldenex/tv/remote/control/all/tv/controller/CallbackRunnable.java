/*
 * Runnable whose mode picks what run does: mode 0 sets the flag of the FlagHolder held as owner's
 * target to false, and every other mode calls dispatch on owner if owner is non-null.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final CallbackHost owner;

    public CallbackRunnable(CallbackHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 has no null check, so owner must be non-null and its target must be a
                // FlagHolder.
                FlagHolder flagHolder = (FlagHolder) this.owner.target;
                flagHolder.flag.set(false);
                break;
            case 1:
                CallbackHost host = this.owner;
                if (host != null) {
                    host.dispatch();
                }
                break;
            default:
                CallbackHost otherHost = this.owner;
                if (otherHost != null) {
                    otherHost.dispatch();
                }
                break;
        }
    }
}
