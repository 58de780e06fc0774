package com.aldenex.tv.remote.control.all.tv.controller;

/** Holds the purchase signature verifier that the application sets up. */
public final class KeyHolder {
    public PurchaseVerifier verifier;

    /** The verifier configuration the billing client checks purchases with. */
    public VerifierConfig createConfig() {
        return new VerifierConfig(verifier);
    }
}
