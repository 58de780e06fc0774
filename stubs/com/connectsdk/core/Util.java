// Replacement for the Connect SDK (com.connectsdk): thread and callback helpers. Only the members the app calls.
package com.connectsdk.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static Handler handler;
    /**
     * A cached pool starts a new thread whenever none is idle, so the number of background tasks
     * running at once has no limit here; the Connect SDK's own Util runs them on a fixed-size
     * pool.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static String uniqueId;

    private Util() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void runOnUI(Runnable runnable) {
        handler().post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void postSuccess(final ResponseListener listener, final Object object) {
        if (listener == null) {
            return;
        }
        runOnUI(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(object);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public static void postError(final ResponseListener listener, final ServiceCommandError error) {
        if (listener == null) {
            return;
        }
        runOnUI(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /** The running application, found through the framework (the SDK is given no context). */
    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }

    /** A random id made once per installation and kept in the SDK's preferences. */
    public static synchronized String uniqueID() {
        if (uniqueId != null) {
            return uniqueId;
        }
        Context context = getContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("ConnectSDK", Context.MODE_PRIVATE);
            uniqueId = prefs.getString("uniqueId", null);
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString();
                prefs.edit().putString("uniqueId", uniqueId).apply();
            }
        } else {
            uniqueId = UUID.randomUUID().toString();
        }
        return uniqueId;
    }
}
