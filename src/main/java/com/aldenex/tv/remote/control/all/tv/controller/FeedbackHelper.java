package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Key-press feedback: a short vibration, IR codes sent through the phone's IR emitter, and the
 * dimming of the window behind a popup.
 *
 * An IR code string is the carrier frequency in Hz followed by the alternating on/off durations in
 * microseconds, separated by commas or white space, e.g. "38000,9000,4500,560,560,...".
 */
public final class FeedbackHelper {
    private FeedbackHelper() {
    }

    // ---- vibration ----

    /** Vibrates for the given milliseconds (when the device has a vibrator). */
    public static void vibrate(Context context, int millis) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }

    public static void performHaptic(Context context, int millis) {
        vibrate(context, millis);
    }

    public static void performFeedback(Context context, int millis) {
        vibrate(context, millis);
    }

    public static void showFeedback(Context context, int millis) {
        vibrate(context, millis);
    }

    public static void show(Context context, int millis) {
        vibrate(context, millis);
    }

    public static void sendFeedback(Context context, int millis) {
        vibrate(context, millis);
    }

    public static void hideSoftInput(Context context, int millis) {
        vibrate(context, millis);
    }

    // ---- IR ----

    /** Sends one IR code through ConsumerIrManager; an empty or malformed code sends nothing. */
    public static void sendIrCode(Context context, String code) {
        if (context == null || TextUtils.isEmpty(code)) {
            return;
        }
        ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager == null || !irManager.hasIrEmitter()) {
            return;
        }
        ArrayList<Integer> values = new ArrayList<>();
        for (String part : code.trim().split("[,\\s]+")) {
            if (part.isEmpty()) {
                continue;
            }
            try {
                values.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
        }
        if (values.size() < 2) {
            return;
        }
        int frequency = values.get(0);
        int[] pattern = new int[values.size() - 1];
        for (int i = 1; i < values.size(); i++) {
            pattern[i - 1] = values.get(i);
        }
        try {
            irManager.transmit(frequency, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendIrPattern(Context context, String code) {
        sendIrCode(context, code);
    }

    public static void sendCode(Context context, String code) {
        sendIrCode(context, code);
    }

    public static void sendKey(Context context, String code) {
        sendIrCode(context, code);
    }

    // ---- window dimming ----

    /** Sets the alpha of the activity's window (e.g. 0.5 while a popup is open, 1 after). */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }

    public static void setWindowAlpha(float alpha, Activity activity) {
        setBackgroundAlpha(alpha, activity);
    }
}
