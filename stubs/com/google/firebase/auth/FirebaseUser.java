/* Stand-in for Firebase Auth: a signed-in user; s() holds its token data. */
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzahb;

public abstract class FirebaseUser {
    public abstract zzahb s();
}
