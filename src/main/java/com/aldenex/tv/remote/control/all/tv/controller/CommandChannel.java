/*
 * Contract for sending HttpRequest commands and cancelling SubscribeRequest subscriptions.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface CommandChannel {
    void sendCommand(HttpRequest command);

    void unsubscribe(SubscribeRequest subscription);
}
