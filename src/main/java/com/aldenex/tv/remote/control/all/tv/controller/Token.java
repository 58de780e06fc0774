/*
 * Value type wrapping a token string, with equality and hash code based only on that string.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.billing.StringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Token {
    public final String token;

    public Token(String str) {
        // A null string is rejected at construction.
        Intrinsics.checkNotNullParameter(str, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Token)) {
            return false;
        }
        // Equal strings make equal tokens, and hashCode uses the same string, so the two stay
        // consistent.
        if (!Intrinsics.areEqual(this.token, ((Token) obj).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        byte[] bArr = {};
        StringHelper.decoder.getClass();
        // Builds the text from a StringCodec result, the token and a closing ')'.
        return ErrorReporter.closeWith(sb.append(StringCodec.decode(bArr, new byte[]{})), this.token, ')');
    }
}
