/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's QueryProductDetailsParams.Product (obfuscated name xV). */
public final class xV {
    /** Product id. */
    public final String a;
    /** Product type. */
    public final String b;

    public xV(Da0 builder) {
        this.a = (String) builder.b;
        this.b = (String) builder.c;
    }
}
