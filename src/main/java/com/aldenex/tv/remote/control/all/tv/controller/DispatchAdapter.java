package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Asked before an app-open ad is shown over the app (kind 4: the app's own check).
 */
public final class DispatchAdapter {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }
}
