/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for the Play Billing library's internal logger (zzb): writes warnings to logcat. */
public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
