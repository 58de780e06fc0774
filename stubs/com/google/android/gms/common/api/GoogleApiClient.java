package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApiClient (the Cast connection); the app carries no Play services client, so none is ever connected. */
public abstract class GoogleApiClient {
}
