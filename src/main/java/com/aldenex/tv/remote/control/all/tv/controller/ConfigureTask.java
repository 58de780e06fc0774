package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Sends one key of the Android TV remote off the main thread. Mode 0 is a short press of the key code.
 */
public final class ConfigureTask implements Runnable {
    public final TvRemoteConnection owner;
    public final int code;
    public final int mode;

    public ConfigureTask(TvRemoteConnection owner, int code, int mode) {
        this.owner = owner;
        this.code = code;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Direction 2 goes on the wire as 3, a short press.
                owner.sendKeyInject(code, 2);
                break;
            default:
                owner.sendConfigure(code);
                break;
        }
    }
}
