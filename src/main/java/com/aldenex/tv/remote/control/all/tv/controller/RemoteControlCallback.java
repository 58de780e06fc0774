/*
 * Accepts remote key presses and typed text to send, on top of Capability.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RemoteControlCallback extends Capability {
    void sendKey(RemoteKey key);

    void sendText(String str);
}
