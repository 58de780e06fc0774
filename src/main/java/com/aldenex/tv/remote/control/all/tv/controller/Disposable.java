/*
 * Contract for something that can be disposed once and then asked whether it is.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Disposable {
    boolean isDisposed();

    void dispose();
}
