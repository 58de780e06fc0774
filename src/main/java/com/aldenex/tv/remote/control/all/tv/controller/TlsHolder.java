package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds the TLS settings read by AcceptAllHostnameVerifier (null: no settings).
 */
public final class TlsHolder {
    public static TlsConfig config;
}
