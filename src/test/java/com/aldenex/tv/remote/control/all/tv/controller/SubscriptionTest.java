package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.ProductsLoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** J22: the subscription screen: fallback prices, subscribe (the Play Billing stand-in takes no payment), restore. */
public class SubscriptionTest extends AppTest {

    @After
    public void emptyTheStore() {
        BillingClientImpl.storeProducts.clear();
    }

    /** Home's premium entry opens the subscription screen; its prices are loaded in the background. */
    static SubscriptionActivity openFromHome() {
        MainActivity home = (MainActivity) launch();
        home.findViewById(R.id.img_sub_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionActivity sub = (SubscriptionActivity) next(home);
        waitUntil("prices", () -> price(sub, R.id.tx_sub_yearly_price).length() > 0, 5000);
        return sub;
    }

    static String price(SubscriptionActivity sub, int id) {
        return ((TextView) sub.findViewById(id)).getText().toString();
    }

    static void tap(SubscriptionActivity sub, int id) {
        sub.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeWithoutProductsShowsFallbackPricesAndNothingIsBoughtOrRestored() {
        SubscriptionActivity sub = openFromHome();
        assertEquals("$4.99", price(sub, R.id.tx_sub_weekly_price));
        assertEquals("$9.99", price(sub, R.id.tx_sub_monthly_price));
        assertEquals("$19.99", price(sub, R.id.tx_sub_yearly_price));
        assertTrue(sub.subscriptionProducts.isEmpty());

        // no plan from the store: a tap starts no purchase
        for (int plan : new int[]{R.id.layout_sub_weekly, R.id.layout_sub_monthly, R.id.layout_sub_yearly}) {
            tap(sub, plan);
        }
        assertNull(InstanceHolder.INSTANCE.payClient.productPrice);
        assertFalse(AppUtils.isPremium());
        assertFalse(sub.isFinishing());

        // restore: the store lists no purchase
        tap(sub, R.id.tx_restore);
        assertEquals(sub.getString(R.string.sub_restore), ShadowToast.getTextOfLatestToast());
        waitUntil("purchases queried", () -> !InstanceHolder.INSTANCE.payClient.mutex.isLocked(), 3000);
        assertFalse(AppUtils.isPremium());
        assertFalse(AppUtils.vipStatusChanged);
        assertFalse(sub.isFinishing());

        tap(sub, R.id.img_page_exit);
        assertTrue(sub.isFinishing());
    }

    @Test
    public void planWithAStorePriceGoesToTheStoreWhichTakesNoPayment() {
        BillingClientImpl.storeProducts.add(storeProduct("premium_weekly", "weekly", "$2.49", "offer-token-w"));
        SubscriptionActivity sub = openFromHome();

        // the store's subscription as the products callback gets it (billing keeps a product only if its type equals the
        // subscription type name, a hidden string here, so the store's answer itself never gets this far)
        new ProductsLoadCallback(sub).onProductsLoaded(Collections.singletonList(details("premium_weekly", "weekly", "$2.49")), true);
        assertEquals("$2.49", price(sub, R.id.tx_sub_weekly_price));
        assertEquals("$9.99", price(sub, R.id.tx_sub_monthly_price));
        assertEquals(1, sub.subscriptionProducts.size());

        tap(sub, R.id.layout_sub_monthly);             // not offered by the store: nothing starts
        assertNull(InstanceHolder.INSTANCE.payClient.productPrice);

        tap(sub, R.id.layout_sub_weekly);              // the store's purchase flow starts, the user is not charged
        waitUntil("purchase flow", () -> InstanceHolder.INSTANCE.payClient.productPrice != null
                && !InstanceHolder.INSTANCE.purchaseHandler.isStarted(), 5000);
        assertEquals("premium_weekly", InstanceHolder.INSTANCE.payClient.productPrice.productId);
        assertNull(InstanceHolder.INSTANCE.purchaseHandler.listener);
        assertFalse(AppUtils.isPremium());
        assertFalse(sub.isFinishing());
    }

    /** A subscription as the Play store describes it (product details JSON). */
    static ProductInfo storeProduct(String id, String basePlan, String price, String offerToken) {
        try {
            return new ProductInfo("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"Premium\",\"subscriptionOfferDetails\":"
                    + "[{\"basePlanId\":\"" + basePlan + "\",\"offerIdToken\":\"" + offerToken + "\",\"pricingPhases\":[{\"formattedPrice\":\""
                    + price + "\",\"priceAmountMicros\":" + Math.round(Double.parseDouble(price.substring(1)) * 1e6)
                    + ",\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}]}");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The same subscription as billing keeps it for the screen (ProductDetails with its base plan's SkuItem). */
    static ProductDetails details(String id, String basePlan, String price) {
        SkuItem sku = new SkuItem();
        sku.productId = id;
        sku.basePlanId = basePlan;
        sku.formattedPrice = price;
        List<SkuItem> plans = new ArrayList<>();
        plans.add(sku);
        ProductDetails details = new ProductDetails();
        details.productId = id;
        details.skus = new HashMap<>();
        details.skus.put(basePlan, plans);
        return details;
    }
}
