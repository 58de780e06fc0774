/*
 * Implements X509TrustManager with behavior chosen by variant. Under that interface's contract, a
 * check method that returns without throwing accepts the chain. Here both check methods return
 * normally for every variant. Variant 2 and any variant outside 0 to 3 first pass chain and
 * authType to Preconditions2.checkNotNull, while variants 0, 1 and 3 inspect neither argument.
 * getAcceptedIssuers returns null for variants 0 and 3 and an empty array for all others.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerStub implements X509TrustManager {
    public final int variant;

    public TrustManagerStub(int i) {
        this.variant = i;
    }

    private final void emptyCheckA(X509Certificate[] x509CertificateArr, String str) {
    }

    private final void emptyCheckB(X509Certificate[] x509CertificateArr, String str) {
    }

    private final void emptyCheckC(X509Certificate[] x509CertificateArr, String str) {
    }

    private final void emptyCheckD(X509Certificate[] x509CertificateArr, String str) {
    }

    private final void emptyCheckE(X509Certificate[] x509CertificateArr, String str) {
    }

    private final void emptyCheckF(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        // The client and server checks share the same per-variant logic, so a change to one should
        // be made in the other too.
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                Preconditions2.checkNotNull(chain, "chain");
                Preconditions2.checkNotNull(authType, "authType");
                return;
            case 3:
                return;
            default:
                Preconditions2.checkNotNull(chain, "chain");
                Preconditions2.checkNotNull(authType, "authType");
                return;
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                Preconditions2.checkNotNull(chain, "chain");
                Preconditions2.checkNotNull(authType, "authType");
                return;
            case 3:
                return;
            default:
                Preconditions2.checkNotNull(chain, "chain");
                Preconditions2.checkNotNull(authType, "authType");
                return;
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Callers using the result must handle null for variants 0 and 3; the other variants
        // return a new zero-length array on each call.
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return new X509Certificate[0];
            case 2:
                return new X509Certificate[0];
            case 3:
                return null;
            default:
                return new X509Certificate[0];
        }
    }
}
