package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Error of a TV service command (Connect SDK style): a message, an optional payload (for example
 * the Cast Status or the HTTP response) and the HTTP status that caused it, if any.
 */
public class HttpError extends Error {
    /** Class-level code that the media adapters read before reporting "not supported". */
    public static int code = 0;

    public int status;
    public Object payload;

    public HttpError(String message) {
        super(message);
    }

    public HttpError(String message, Object payload) {
        super(message);
        this.payload = payload;
    }

    public HttpError(int status, String message, Object payload) {
        super(message);
        this.status = status;
        this.payload = payload;
    }

    public int getCode() {
        return this.status;
    }

    public Object getPayload() {
        return this.payload;
    }

    /** Builds the error for an HTTP status code returned by a TV. */
    public static HttpError fromStatus(int status) {
        String message;
        if (status == 400) {
            message = "There was a bad request made";
        } else if (status == 401) {
            message = "Unauthorized";
        } else if (status == 404) {
            message = "Not found";
        } else if (status == 500) {
            message = "Internal Server Error";
        } else if (status == 503) {
            message = "Service Unavailable";
        } else {
            message = "Unknown Error";
        }
        return new HttpError(status, message, null);
    }
}
