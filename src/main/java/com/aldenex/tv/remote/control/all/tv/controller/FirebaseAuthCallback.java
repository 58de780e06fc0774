/*
 * When a token arrives, both arguments must be non-null. The token is stored on the user, and then
 * the user and token go to FirebaseAuth's static handler with the flags true and false. Calling
 * getClass on auth throws NullPointerException before that call if no FirebaseAuth was given.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthCallback implements AuthResultCallback {
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onTokenReceived(zzahb token, FirebaseUser firebaseUser) {
        Preconditions.checkNotNull(token);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.u(token);
        FirebaseAuth firebaseAuth = this.auth;
        firebaseAuth.getClass();
        FirebaseAuth.e(firebaseAuth, firebaseUser, token, true, false);
    }
}
