/* Stand-in for an obfuscated Firebase Auth internal: a project's reCAPTCHA Enterprise config. zzc() tells whether reCAPTCHA is enforced for the call (off: no config is fetched in this build). */
package com.google.android.gms.internal.firebase_auth_api;

public class zzaha {
    private boolean enforced;

    public Boolean zzc() {
        return enforced;
    }
}
