/* Stand-in for the AdMob Mintegral adapter: errors of the Mintegral SDK as AdErrors. */
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public final class MintegralConstants {
    private MintegralConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.mbridge.msdk");
    }
}
