/*
 * Holds a cached billing product and flattens it into one delimited string, with its price options
 * grouped by base plan; every separator comes from StringCodec.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import app.billing3.JsonLists;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A product as the billing cache keeps it: id, type, texts, when it was saved, and its price
 * options by base plan (skus). serialize() writes the form that the repository reads back.
 */
public final class ProductDetails {
    public String productId;
    public boolean enabled = true;
    public String productType;
    public String title;
    public String description;
    public String name;
    public long timestamp;
    public HashMap<String, List<SkuItem>> skus;

    /**
     * Writes the seven scalar fields in fixed order, each followed by the separator, then the sku
     * groups; null text fields appear as the word null.
     */
    public final String serialize() {
        String separator = StringCodec.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(productId).append(separator)
                .append(enabled).append(separator)
                .append(productType).append(separator)
                .append(title).append(separator)
                .append(description).append(separator)
                .append(name).append(separator)
                .append(timestamp).append(separator);
        // With no skus, the string ends right after the timestamp's separator.
        if (skus != null) {
            String entrySeparator = StringCodec.decode(new byte[]{}, new byte[]{});
            String keySeparator = StringCodec.decode(new byte[]{}, new byte[]{});
            String itemSeparator = StringCodec.decode(new byte[]{}, new byte[]{});
            // HashMap iteration order is unspecified, so the groups may come out in any order.
            Iterator<Map.Entry<String, List<SkuItem>>> entries = skus.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, List<SkuItem>> entry = entries.next();
                // Each group is its base-plan key, the key separator, then its items; an empty
                // list leaves just the key and the separator.
                sb.append(entry.getKey()).append(keySeparator);
                List<SkuItem> items = entry.getValue();
                for (int i = 0; i < items.size(); i++) {
                    // Items are joined with the item separator, so two items give item, separator,
                    // item, with none trailing.
                    if (i > 0) {
                        sb.append(itemSeparator);
                    }
                    sb.append(serializeItem(items.get(i)));
                }
                // Checking hasNext after each group puts the entry separator between groups and
                // never after the last one.
                if (entries.hasNext()) {
                    sb.append(entrySeparator);
                }
            }
        }
        return sb.toString();
    }

    private static String serializeItem(SkuItem item) {
        String separator = StringCodec.decode(new byte[]{}, new byte[]{});
        String tags = "";
        // A failure while turning offerTags into JSON is printed and leaves tags empty, so the
        // item is still written.
        try {
            if (item.offerTags != null) {
                tags = JsonLists.instance.toJson(item.offerTags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Eleven values in fixed order, with the offer tags last.
        return item.formattedPrice + separator + item.priceMicros + separator + item.currencyCode + separator
                + item.billingPeriod + separator + item.billingCycleCount + separator + item.recurrenceMode + separator
                + item.basePlanId + separator + item.productId + separator + item.offerId + separator
                + item.offerToken + separator + tags;
    }
}
