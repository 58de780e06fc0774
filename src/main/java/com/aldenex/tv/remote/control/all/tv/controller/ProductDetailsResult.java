/*
 * Value object pairing a billing result with its product details list, with data-class style
 * equals, hashCode and toString over both fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResult {

    public final LaunchError billingResult;
    public final ArrayList productDetailsList;

    public ProductDetailsResult(LaunchError billingResult, ArrayList productDetailsList) {
        // Rejects a null billingResult at construction; the list gets no such check.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        // areEqual counts two nulls as equal; the list comparison then uses ArrayList.equals,
        // which compares elements in order.
        if (!Intrinsics.areEqual(this.billingResult, productDetailsResult.billingResult)) {
            return false;
        }
        return this.productDetailsList.equals(productDetailsResult.productDetailsList);
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * billingResult hash + list hash; for example, hashes 2 and 5
        // give 67.
        return this.productDetailsList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
