package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Whether a brand is served by the universal IR remote (BrandNames.UNI_IR_BRANDS, looked up in
 * lower case).
 */
public final class RemoteBrandChecker {
    private RemoteBrandChecker() {
    }

    public static boolean isUniIrBrand(String brandName) {
        return brandName != null && BrandNames.UNI_IR_BRANDS.contains(brandName.toLowerCase());
    }
}
