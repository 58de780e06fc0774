/*
 * Value key wrapping one possibly null string; two keys are equal exactly when their strings are
 * equal.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TextKey {

    public final String text;

    public TextKey(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact TextKey class, and two null texts count as equal.
        if (obj != null && TextKey.class == obj.getClass()) {
            String str = this.text;
            String str2 = ((TextKey) obj).text;
            if (str != null) {
                return str.equals(str2);
            }
            if (str2 == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        // Null text hashes to 0, consistent with equals treating two null texts as equal.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
