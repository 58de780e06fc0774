package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the result of a TV command: a value, or a failure message.
 */
public interface AdMetadata {
    void postValue(Object value);

    void onFailed(String message);
}
