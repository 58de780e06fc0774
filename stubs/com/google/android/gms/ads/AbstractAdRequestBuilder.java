/* Stand-in for the Google Mobile Ads SDK: the request builder base class. */
package com.google.android.gms.ads;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    int httpTimeoutMillis;

    public T setHttpTimeoutMillis(int httpTimeoutMillis) {
        this.httpTimeoutMillis = httpTimeoutMillis;
        return self();
    }

    protected abstract T self();

    public abstract AdRequest build();
}
