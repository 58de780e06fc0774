/*
 * Runs an email-credential Firebase auth call for the given string, choosing between two zzadv
 * calls by isNewUser. Each call gets firebaseAuth.a, the stored credential, the string and a
 * callback bound to the same FirebaseAuth.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzadv;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class EmailSignInTask extends JsonNode2 {
    public final FirebaseAuth auth;
    public final EmailAuthCredential credential;
    public final boolean isNewUser;
    public final FirebaseUser user;

    public EmailSignInTask(FirebaseAuth firebaseAuth, boolean z, FirebaseUser firebaseUser, EmailAuthCredential emailAuthCredential) {
        super(14);
        this.auth = firebaseAuth;
        this.isNewUser = z;
        this.user = firebaseUser;
        this.credential = emailAuthCredential;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.JsonNode2
    public final Task fetchTask(String str) {
        TextUtils.isEmpty(str);
        EmailAuthCredential emailAuthCredential = this.credential;
        FirebaseAuth firebaseAuth = this.auth;
        // When isNewUser is set, the user is passed as well and must be non-null, because
        // Preconditions.checkNotNull throws NullPointerException otherwise.
        if (this.isNewUser) {
            zzadv zzadvVar = firebaseAuth.e;
            FirebaseUser firebaseUser = (FirebaseUser) Preconditions.checkNotNull(this.user);
            FirebaseAuthCallback firebaseAuthCallback = new FirebaseAuthCallback(firebaseAuth, 0);
            return zzadvVar.zzr(firebaseAuth.a, firebaseUser, emailAuthCredential, str, firebaseAuthCallback);
        }
        // This branch ignores the user, so it may be null here, and a FirebaseSignInCallback takes
        // the place of the FirebaseAuthCallback.
        zzadv zzadvVar2 = firebaseAuth.e;
        FirebaseSignInCallback signInCallback = new FirebaseSignInCallback(firebaseAuth);
        return zzadvVar2.zzF(firebaseAuth.a, emailAuthCredential, str, signInCallback);
    }
}
