/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's QueryProductDetailsParams.Product builder (obfuscated name Da0). */
public final class Da0 {
    /** Product id. */
    public Object b;
    /** Product type. */
    public Object c;

    public Da0(int kind, boolean unused) {
    }
}
