package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Delivers the result of a remote config fetch (code and body) to the request's callback, found
 * through applicationHolder.
 */
public final class ConfigDispatcher {
    public ApplicationHolder applicationHolder;

    /**
     * Sends one request of the exchange (NetworkConfigLoader.sendConfigRequest). This build has no
     * transport for it (nothing creates a dispatcher), so the message is only kept.
     */
    public ConfigMessage lastSent;

    public void send(ConfigMessage message) {
        this.lastSent = message;
    }

    public void notifyResult(int code, String body) {
        new CallbackTask(this, code, body, 4).run();
    }
}
