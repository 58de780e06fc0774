package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A cache slot of loaded ads, by id.
 */
public final class AdSlot {
    public final String id;
    public Object ad;

    public AdSlot(String id) {
        this.id = id;
    }
}
