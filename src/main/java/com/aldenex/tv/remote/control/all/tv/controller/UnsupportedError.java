package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The error a service reports for a function the TV does not offer.
 */
public class UnsupportedError extends HttpError {
    public UnsupportedError() {
        super(503, "not supported", null);
    }
}
