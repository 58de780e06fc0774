package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Watches for a wireless display (screen mirroring) coming up while the user is in the system cast
 * settings. MirrorActivity rebinds it (application, main-thread handler, pending cleared) and calls
 * start before opening the settings; the ids of displays added since are kept in pending.
 */
public final class CastMonitor {
    public static Application application;
    public static Handler handler;
    public static final ArrayList pending = new ArrayList();
    public static SharedHelper tracker;
    public static DisplayManager.DisplayListener listener;

    private CastMonitor() {
    }

    public static void start(SharedHelper statusTracker) {
        tracker = statusTracker;
        Application app = application;
        if (app == null || listener != null) {
            return;
        }
        DisplayManager displayManager = (DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
            return;
        }
        listener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                pending.add(displayId);
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                pending.remove((Integer) displayId);
            }

            @Override
            public void onDisplayChanged(int displayId) {
            }
        };
        displayManager.registerDisplayListener(listener, handler);
    }
}
