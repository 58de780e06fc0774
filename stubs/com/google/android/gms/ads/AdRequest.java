/* Stand-in for the Google Mobile Ads SDK: AdRequest and its Builder. */
package com.google.android.gms.ads;

/**
 * Keeps only the HTTP timeout; the SDK's AdRequest also carries keywords.
 */
public class AdRequest {
    private final int httpTimeoutMillis;

    AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        public Builder() {
        }

        @Override
        protected Builder self() {
            return this;
        }

        @Override
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
