/*
 * Answers the hostname check with true for every hostname and session; mode only selects a branch,
 * and the non-zero branch reads TlsHolder.config before returning.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public AcceptAllHostnameVerifier(int i) {
        this.mode = i;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                TlsConfig config = TlsHolder.config;
                return true;
        }
    }
}
