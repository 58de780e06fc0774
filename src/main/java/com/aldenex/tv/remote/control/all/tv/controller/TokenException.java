package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A token refresh failed; the refresher retries later.
 */
public final class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }
}
