package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/** Whether the user has bought the premium subscription (then the app's ads are not loaded). */
public class PurchaseChecker {
    public static boolean isPurchased(Context context) {
        return AppUtils.isPremium();
    }
}
