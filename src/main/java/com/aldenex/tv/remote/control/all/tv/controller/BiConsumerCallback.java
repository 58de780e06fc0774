/*
 * Callback taking two untyped arguments in one call and returning nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BiConsumerCallback {
    void accept(Object first, Object second);
}
