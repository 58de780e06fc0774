package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * ECP "POST &lt;device&gt;/keypress/&lt;key&gt;" for one key (for example "Home" or "Lit_a").
 */
public final class KeypressCommand {
    public final String deviceAddress;
    public final String key;

    public KeypressCommand(String deviceAddress, String key) {
        this.deviceAddress = deviceAddress;
        this.key = key;
    }

    /** Returns the HTTP status code. */
    public final int execute() throws IOException {
        return NetworkUtils.postNow(this.deviceAddress + "/keypress/" + this.key);
    }
}
