package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide helpers: premium state, plain preference access and null checks.
 * (Other parts of the app add their own helpers here.)
 */
public final class AppUtils {
    /** Preferences of the app's own flags. */
    public static final String prefsName = "app_prefs";
    /** Preferences recording whether each purchase (by order id) succeeded. */
    public static final String purchasePrefsName = "purchase_prefs";
    /** Set when the subscription screen saw the premium state change. */
    public static boolean vipStatusChanged;

    private AppUtils() {
    }

    /** Premium (a verified subscription is recorded). */
    /**
     * Writes one shell line (for example "input keyevent 3\n") to the Fire TV's ADB shell, off the
     * main thread. Nothing is sent without an open shell.
     */
    public static void sendShellCommand(final AdbShell shell, final String command) {
        if (shell == null || shell.isClosed) {
            return;
        }
        ThreadPools.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    shell.write(command);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Vibrates for the given milliseconds (remote key feedback). */
    public static void vibrate(android.content.Context context, int millis) {
        UiUtils.vibrate(context, millis);
    }

    /** Key-press vibration of the remote pages (80 ms, as the other remote keys). */
    public static void vibrate(android.content.Context context) {
        FeedbackHelper.vibrate(context, 80);
    }

    /** Same as vibrate(context): the feedback of a remote key. */
    public static void performKeyFeedback(android.content.Context context) {
        FeedbackHelper.vibrate(context, 80);
    }

    /** Dims (alpha below 1) or restores (1) the activity window behind a popup. */
    public static void setWindowAlpha(float alpha, android.app.Activity activity) {
        UiUtils.setBackgroundAlpha(alpha, activity);
    }

    /** The device is on a Wi-Fi network (the Wi-Fi TVs are reached over it). */
    public static boolean isWifiConnected(android.content.Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    /** The room label a saved remote's name ends with ("" for none); the remote pages show the name without it. */
    public static String getNameSuffix(android.content.Context context, String name) {
        return UiUtils.getRoomSuffix(context, name);
    }

    public static String getSuffix(android.content.Context context, String name) {
        return UiUtils.getRoomSuffix(context, name);
    }

    public static int getScreenWidth(android.content.Context context) {
        return UiUtils.getScreenWidth(context);
    }

    public static boolean isPremium() {
        return VipChecker.isVipEnabled();
    }

    /** No ads: the premium state. */
    public static boolean isAdFree() {
        return VipChecker.isVipEnabled();
    }

    /** VIP: the premium state. */
    public static boolean isVip() {
        return VipChecker.isVipEnabled();
    }

    /** Subscribed: the premium state. */
    public static boolean isSubscribed() {
        return VipChecker.isVipEnabled();
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static void putPrefString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws for a late-initialized property that was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Loads the adaptive banner of placement into the activity's frame with the given id (the banner manager's loadBanner; the scene is the placement's name). */
    public static void loadBannerAd(android.app.Activity activity, int frameId, AdPlacement placement, AdEventListener3 listener) {
        BannerAdManager.instance.loadBanner(activity, (android.view.ViewGroup) activity.findViewById(frameId), placement, placement.name, listener);
    }

    /** Broadcast address of the current Wi-Fi network (from its DHCP info), used for Wake-on-LAN packets. */
    public static java.net.InetAddress getBroadcastAddress(android.net.DhcpInfo dhcpInfo) throws java.io.IOException {
        int broadcast = (dhcpInfo.ipAddress & dhcpInfo.netmask) | ~dhcpInfo.netmask;
        byte[] quads = new byte[4];
        for (int k = 0; k < 4; k++) {
            quads[k] = (byte) ((broadcast >> (k * 8)) & 0xFF);
        }
        return java.net.InetAddress.getByAddress(quads);
    }
}
