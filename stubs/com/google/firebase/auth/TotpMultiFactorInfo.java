/* Stand-in for Firebase Auth: a TOTP (authenticator app) second factor. No network. */
package com.google.firebase.auth;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    public final Object totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
