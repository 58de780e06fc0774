/*
 * Receives the outcome of an HttpCall: an HttpResult on success, or a Throwable on failure.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface NetworkCallback {
    void onFailure(HttpCall call, Throwable t);

    void onResponse(HttpCall call, HttpResult result);
}
