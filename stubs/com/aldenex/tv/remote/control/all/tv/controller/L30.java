/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's SkuDetailsParams (obfuscated name L30): b type, c SKU list. */
public final class L30 {
    public Object b;
    public Object c;

    public L30(int kind, boolean unused) {
    }
}
