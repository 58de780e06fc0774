/* Stand-in for the Umeng common SDK: init and logging switches are accepted and recorded, nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static boolean logEnabled;
    public static boolean initialized;
    public static String appKey;
    public static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        initialized = true;
    }
}
