/* Stand-in for an obfuscated Firebase Auth internal: the token data of a user (zzf: refresh token, zzj: access token). */
package com.google.android.gms.internal.firebase_auth_api;

public class zzahb {
    private final String refreshToken;
    private final String accessToken;

    public zzahb(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    public String zzf() {
        return refreshToken;
    }

    public String zzj() {
        return accessToken;
    }
}
