package com.aldenex.tv.remote.control.all.tv.controller;

/** Checks a purchase's signed data against its signature. */
public interface PurchaseVerifier {
    boolean verifyPurchase(AppConstants purchase);
}
