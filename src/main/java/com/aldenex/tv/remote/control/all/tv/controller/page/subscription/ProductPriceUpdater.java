/*
 * Shows store prices for three subscription plans once product details arrive, and records each
 * product it sees so a later purchase can find it. The loop reads a map whose values are lists of
 * SkuItem. It adds the first item of each list to the activity's subscriptionProducts. If that
 * item's id matches one of the first three premium ids, it writes the formatted price into the
 * weekly, monthly or yearly label.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.subscription;

import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.SkuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ProductPriceUpdater implements Runnable {
   public final SubscriptionActivity activity;
   public final HashMap productsBySku;

   public ProductPriceUpdater(SubscriptionActivity activity, HashMap productsBySku) {
      this.activity = activity;
      this.productsBySku = productsBySku;
   }

   @Override
   public final void run() {
      int NO_OP_INDEX = SubscriptionActivity.NO_OP_INDEX;
      SubscriptionActivity activity = this.activity;

      // Each entry is judged only by the first item of its list; empty or null lists are skipped.
      for (Map.Entry entry : (Set<Map.Entry>) this.productsBySku.entrySet()) {
         List products = (List) entry.getValue();
         if (products == null || products.isEmpty()) {
            continue;
         }
         SkuItem sku = (SkuItem) products.get(0);
         ArrayList subscriptionProducts = activity.subscriptionProducts;
         // Duplicates are filtered with contains, which relies on SkuItem equality, so the same
         // item is not listed twice.
         if (!subscriptionProducts.contains(sku)) {
            subscriptionProducts.add(sku);
         }

         // Index 0, 1 and 2 of premiumSkus must line up with the weekly, monthly and yearly
         // labels, matching the order onViewClick uses. The first match ends the loop, so later
         // entries are not visited.
         if (Objects.equals(sku.productId, AllRemoteApp.premiumSkus.get(0))) {
            activity.txWeeklyPrice.setText(sku.formattedPrice);
            break;
         }

         if (Objects.equals(sku.productId, AllRemoteApp.premiumSkus.get(1))) {
            activity.txMonthlyPrice.setText(sku.formattedPrice);
            break;
         }

         if (Objects.equals(sku.productId, AllRemoteApp.premiumSkus.get(2))) {
            activity.txYearlyPrice.setText(sku.formattedPrice);
            break;
         }
      }

   }
}
