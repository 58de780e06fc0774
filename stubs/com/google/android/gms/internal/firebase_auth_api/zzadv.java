/* Stand-in for an obfuscated Firebase Auth internal: the API client. zzk (refresh a token) fails at once, as without network. */
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;

public class zzadv {
    public Task zzk(Object app, FirebaseUser user, String refreshToken, Object callback) {
        return (Task) Tasks.forException(new IllegalStateException("No network access in this build"));
    }
}
