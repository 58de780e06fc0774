/*
 * Runnable that drives a MotionDrawable: kind 0 calls play, and any other kind calls resume.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TaskRunnable2 implements IntRunnable {

    public final int kind;
    public final MotionDrawable drawable;

    public TaskRunnable2(MotionDrawable motionDrawable, int i) {
        this.kind = i;
        this.drawable = motionDrawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.drawable.play();
                return;
            default:
                this.drawable.resume();
                return;
        }
    }
}
