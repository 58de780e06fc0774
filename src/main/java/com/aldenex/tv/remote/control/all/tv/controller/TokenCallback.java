package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Receives the refreshed token of a user (kind 1: a background refresh, the result is only
 * stored by the auth instance).
 */
public final class TokenCallback {
    public final FirebaseAuth auth;
    public final int kind;

    public TokenCallback(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
