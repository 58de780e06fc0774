package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The texts of a house ad in one language.
 */
public final class AdText {
    public final int kind;
    public String lang;
    public String headline;
    public String body;
    public String callToAction;

    public AdText(int kind) {
        this.kind = kind;
    }
}
