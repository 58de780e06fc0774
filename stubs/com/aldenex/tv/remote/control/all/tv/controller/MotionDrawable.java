/* Stand-in for the lottie drawable TaskRunnable2 drives (play / resume its animation), in the app's renamed lottie copy. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MotionDrawable {
    void play();

    void resume();
}
