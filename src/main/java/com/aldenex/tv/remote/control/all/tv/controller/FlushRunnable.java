/*
 * Runnable that passes its stored target and byte argument to one of two static a helpers: kind 0
 * casts target to ec, any other kind casts it to o0. The target's type must therefore match kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FlushRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final byte argument;

    public FlushRunnable(Object obj, byte b, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.ec.a((com.inmobi.media.ec) target, argument);
                break;
            default:
                com.inmobi.media.n0.a((com.inmobi.media.o0) target, argument);
                break;
        }
    }
}
