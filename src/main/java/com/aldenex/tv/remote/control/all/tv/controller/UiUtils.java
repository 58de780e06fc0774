package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen helpers of the remote pages (vibration, sizes, title bar, toasts, remote-name suffixes)
 * and the Roku ECP key sender of RokuWifiRemoteActivity.
 */
public final class UiUtils {
    private static final ExecutorService requestExecutor = Executors.newSingleThreadExecutor();

    private UiUtils() {
    }

    // ---- Roku ECP (RokuWifiRemoteActivity) ----

    /** "http://&lt;ip&gt;:8060", the ECP base address of a Roku at ip. */
    public static String toDeviceAddress(String ip) {
        return "http://" + ip + ":" + NetworkUtils.ECP_PORT;
    }

    /**
     * Sends ECP key number keyIndex (1 Home, 2 Rev, 3 Fwd, 4 Play, 5 Select, 6 Left, 7 Right, 8
     * Down, 9 Up, 10 Back, 11 InstantReplay, 12 Info, ... 16 VolumeDown, 17 VolumeMute, 18
     * VolumeUp, 19 Power) to the device at deviceAddress.
     */
    public static void sendRokuKey(String deviceAddress, int keyIndex) {
        RemoteKey2[] keys = RemoteKey2.values();
        if (keyIndex < 1 || keyIndex > keys.length) {
            return;
        }
        executeRequest(new RequestWrapper(new KeypressCommand(deviceAddress, keys[keyIndex - 1].key), null), RokuCommand.keypress);
    }

    /** POSTs an ECP launch URL ("&lt;device&gt;/launch/&lt;channel id&gt;") on the background thread. */
    public static void launchChannel(final String launchUrl) {
        requestExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    NetworkUtils.postNow(launchUrl);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /** Runs the request on the background thread; its result and errors are dropped. */
    public static void executeRequest(final RequestWrapper request, final RokuCommand command) {
        requestExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    request.execute(command);
                } catch (Exception ignored) {
                }
            }
        });
    }

    // ---- feedback ----

    public static void vibrate(Context context, int millis) {
        FeedbackHelper.vibrate(context, millis);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    // ---- sizes and windows ----

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Dims (alpha &lt; 1) or restores (1) the activity window behind a popup. */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /** Moves the title bar view below the status bar of a full-screen page. */
    public static void fitStatusBar(Activity activity, View titleView) {
        if (titleView == null) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = titleView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams && height > 0) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += height;
            titleView.setLayoutParams(lp);
        }
    }

    public static void initTitleBar(Activity activity, View titleView) {
        fitStatusBar(activity, titleView);
    }

    public static void setupBackButton(Activity activity, View backView) {
        fitStatusBar(activity, backView);
    }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    // ---- remote names ----

    /**
     * The room label (bedroom, living room, ...) the name ends with, as added on the naming page,
     * or "" when it ends with none.
     */
    public static String getRoomSuffix(Context context, String name) {
        if (context == null || name == null) {
            return "";
        }
        int[] rooms = {R.string.bedroom, R.string.living_room, R.string.bathroom, R.string.home_theater, R.string.office};
        for (int room : rooms) {
            String label = context.getString(room);
            if (label.length() > 0 && name.endsWith(label) && name.length() > label.length()) {
                return label;
            }
        }
        return "";
    }

    /** Whether the connected Wi-Fi remote TV is a Sony (its Connect SDK service is the Sony one). */
    public static boolean isSonyDevice(com.connectsdk.device.ConnectableDevice device) {
        return device != null && device.getServiceByName(com.connectsdk.service.SonyService.ID) != null;
    }

    public static String getRemoteNameSuffix(Context context, String name) {
        return getRoomSuffix(context, name);
    }

    public static String getNameSuffix(Context context, String name) {
        return getRoomSuffix(context, name);
    }

    /**
     * Whether a Wi-Fi brand outside the dedicated remotes opens the universal Wi-Fi remote (true,
     * the default) or the LG remote; stored under "small_brand".
     */
    public static boolean isSmallBrand(Context context) {
        if (context == null) {
            return true;
        }
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("small_brand", true);
    }
}
