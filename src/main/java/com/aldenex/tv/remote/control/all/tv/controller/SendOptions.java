package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Options of an interstitial load (kind 1: the splash load).
 */
public final class SendOptions {
    public final int kind;

    public SendOptions(int kind) {
        this.kind = kind;
    }
}
