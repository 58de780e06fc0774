package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A native ad slot of the app configuration.
 */
public final class AdSlotFallback extends ActionItem {
    public AdSlotFallback(int kind) {
        super(kind);
    }
}
