/*
 * Holds a UTF-8 string plus a kind, and toString labels it by kind: 0 gives NetscapeRevocationURL,
 * any other value VerisignCzagExtension.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class CertExtension extends Asn1Utf8String {
    public final int kind;

    public CertExtension(String string, int kind) {
        super(string);
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "NetscapeRevocationURL: " + this.string;
            default:
                return "VerisignCzagExtension: " + this.string;
        }
    }
}
