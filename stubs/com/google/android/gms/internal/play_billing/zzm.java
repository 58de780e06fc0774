/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.google.android.gms.internal.play_billing;

/** Stand-in for the Play Billing library's internal precondition helper (zzm). */
public final class zzm {
    private zzm() {
    }

    /** Throws NullPointerException with the message when the value is null; returns the value. */
    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
