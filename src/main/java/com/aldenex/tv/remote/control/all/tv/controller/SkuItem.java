package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/** One price option of a product: a subscription pricing phase or a one-time price. */
public final class SkuItem {
    public String productId;
    public String basePlanId;
    public String offerId;
    public String offerToken;
    public List offerTags;
    public String formattedPrice;
    public long priceMicros;
    public String currencyCode;
    public String billingPeriod;
    public int billingCycleCount;
    public int recurrenceMode;
    public String productType;
    public String title;
    public String name;
    public String description;
    public String freeTrialPeriod;
}
