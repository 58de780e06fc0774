package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the subscription of a stream.
 */
public interface Acceptor {
    void accept(Subscription subscription);
}
