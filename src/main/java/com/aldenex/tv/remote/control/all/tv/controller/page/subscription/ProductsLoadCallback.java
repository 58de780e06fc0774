/*
 * Receives the result of the product query and turns it into price updates or fallback prices. On
 * success with a non-empty list, each product whose id is one of the premium ids and whose sku map
 * is non-null goes to a ProductPriceUpdater posted to the UI thread. A failed query or an empty
 * list puts fixed prices in the labels and empties the product list.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.subscription;

import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.ProductDetails;
import com.aldenex.tv.remote.control.all.tv.controller.ProductQueryCallback;

import java.util.HashMap;
import java.util.List;

public final class ProductsLoadCallback implements ProductQueryCallback {
    public final SubscriptionActivity activity;

    public ProductsLoadCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductsLoaded(List products, boolean success) {
        SubscriptionActivity activity = this.activity;
        if (success) {
            int NO_OP_INDEX = SubscriptionActivity.NO_OP_INDEX;
            if (!products.isEmpty()) {
                for (ProductDetails v : (List<ProductDetails>) products) {
                    // Null products, blank ids and ids outside premiumSkus are dropped before any
                    // UI work is queued.
                    if (v == null || TextUtils.isEmpty(v.productId) || !AllRemoteApp.premiumSkus.contains(v.productId)) {
                        continue;
                    }
                    HashMap skuItems = v.skus;
                    if (skuItems == null) {
                        continue;
                    }
                    // A separate runnable is posted for each product, so the labels update in the
                    // order the products were listed.
                    activity.runOnUiThread(new ProductPriceUpdater(activity, skuItems));
                }
                // Returning here means fallback prices are not shown even when every product was
                // filtered out.
                return;
            }
        }
        // Fallback prices when no products could be loaded
        activity.txYearlyPrice.setText("$19.99");
        activity.txMonthlyPrice.setText("$9.99");
        activity.txWeeklyPrice.setText("$4.99");
        // With the list cleared, purchaseSku finds no match and does nothing until products load
        // again.
        activity.subscriptionProducts.clear();
    }
}
