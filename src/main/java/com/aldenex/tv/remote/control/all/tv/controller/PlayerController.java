package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The video player of a video ad; its work runs on its own handler thread, which is started the
 * first time it is needed.
 */
public final class PlayerController {
    private HandlerThread thread;
    private Handler handler;

    public static synchronized void ensureInitialized(PlayerController controller) {
        if (controller.handler == null) {
            controller.thread = new HandlerThread("video_player");
            controller.thread.start();
            controller.handler = new Handler(controller.thread.getLooper());
        }
    }

    public static Handler getHandler(PlayerController controller) {
        return controller.handler;
    }
}
