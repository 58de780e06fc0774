/*
 * Immutable value holding a token, its expiration timestamp and a response code, with value-based
 * equals, hashCode and toString; a response code of 0 is treated as absent.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static DataBuilder createBuilder() {
        // The builder's timestamp is set to 0 up front, so a result built without an expiration
        // carries 0.
        DataBuilder builder = new DataBuilder(2);
        builder.timestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        String token = this.token;
        if (token == null ? tokenResult.token == null : token.equals(tokenResult.token)) {
            long expiration = this.tokenExpirationTimestamp;
            long otherExpiration = tokenResult.tokenExpirationTimestamp;
            if (expiration == otherExpiration) {
                int code = this.responseCode;
                int otherCode = tokenResult.responseCode;
                // A code of 0 equals only another 0; non-zero codes are compared through
                // StringUtils.areEqual.
                if (code == 0) {
                    if (otherCode == 0) {
                        return true;
                    }
                } else if (StringUtils.areEqual(code, otherCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Each field is XORed into a running hash that is multiplied by 1000003. The long
        // timestamp is folded to an int as expiration ^ (expiration >>> 32), and a code of 0
        // contributes 0.
        int hashCode = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int code = this.responseCode;
        return (code != 0 ? StringUtils.ordinal(code) : 0) ^ (hashCode ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int code = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; 0 and every other value print
        // as null.
        sb.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
