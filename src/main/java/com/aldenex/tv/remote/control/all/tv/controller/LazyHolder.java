package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazily created singleton, by kind: 7 creates the media sniffer.
 */
public final class LazyHolder implements Function0 {
    public final int kind;

    public LazyHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
            default:
                return new MediaSniffer();
        }
    }
}
