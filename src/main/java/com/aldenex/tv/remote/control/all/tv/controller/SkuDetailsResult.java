/*
 * Pairs a billing result with an optional list of SKU details, with equality, hash and text
 * covering both.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsResult {
    public final LaunchError billingResult;
    /**
     * May be null; a null list hashes as 0 and equals only another null list.
     */
    public final ArrayList skuDetailsList;

    public SkuDetailsResult(LaunchError billingResult, ArrayList arrayList) {
        // The billing result must be non-null, and hashCode calls it without a check.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.skuDetailsList = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SkuDetailsResult)) return false;
        SkuDetailsResult skuDetailsResult = (SkuDetailsResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, skuDetailsResult.billingResult)) return false;
        if (!Intrinsics.areEqual(this.skuDetailsList, skuDetailsResult.skuDetailsList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a billing hash of 2 with a null list gives 62.
        int hashCode = this.billingResult.hashCode() * 31;
        ArrayList arrayList = this.skuDetailsList;
        return hashCode + (arrayList == null ? 0 : arrayList.hashCode());
    }

    @Override
    public String toString() {
        return "SkuDetailsResult(billingResult=" + this.billingResult + ", skuDetailsList=" + this.skuDetailsList + ")";
    }
}
