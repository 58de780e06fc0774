package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Why an ad could not be loaded or shown (code 8: no ad controller or no ad).
 */
public final class AdFailure {
    public final int code;

    public AdFailure(int code) {
        this.code = code;
    }
}
