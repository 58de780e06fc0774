/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's BillingFlowParams.ProductDetailsParams (built from a RemoteHelper builder). */
public final class ProductDetailsParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    public ProductDetailsParams(RemoteHelper builder) {
        this.productDetails = (ProductInfo) builder.secondary;
        this.offerToken = (String) builder.primary;
    }
}
