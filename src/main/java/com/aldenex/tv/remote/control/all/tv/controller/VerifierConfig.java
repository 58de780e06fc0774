package com.aldenex.tv.remote.control.all.tv.controller;

/** The billing client's purchase check: a purchase counts only if the configured verifier accepts it. */
public final class VerifierConfig implements PurchaseVerifier {
    public final PurchaseVerifier verifier;

    public VerifierConfig(PurchaseVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public boolean verifyPurchase(AppConstants purchase) {
        return verifier != null && verifier.verifyPurchase(purchase);
    }
}
