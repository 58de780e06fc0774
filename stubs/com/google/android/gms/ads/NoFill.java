/* Stand-in for the Google Mobile Ads SDK: shared helper of the stand-in classes. Every ad load ends with
 * "no fill" (error code 3), reported on the main thread the way the SDK reports its callbacks. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN_SDK);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
