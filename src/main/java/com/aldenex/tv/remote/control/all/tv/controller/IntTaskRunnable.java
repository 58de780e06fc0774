/*
 * Runnable that applies a stored int to a LottieDrawable, choosing the method by kind: 0 calls o,
 * 1 calls r, and any other value calls n.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IntTaskRunnable implements IntRunnable {
    public final int kind;
    public final LottieDrawable target;
    public final int value;

    public IntTaskRunnable(LottieDrawable value, int primitive, int kind) {
        super();
        this.kind = kind;
        this.target = value;
        this.value = primitive;
    }

    @Override
    public final void run() {
        // Kind is fixed at construction, so each instance always makes the same call.
        switch (kind) {
            case 0:
                target.o(value);
                break;
            case 1:
                target.r(value);
                break;
            default:
                target.n(value);
                break;
        }
    }
}
