/*
 * Pairs an OkHttp Response with either a decoded body or a raw error body. The status code,
 * message, headers and success flag are read from the wrapped response on each call rather than
 * stored.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpResult {
    public static final ResponseFactory Companion = new ResponseFactory(null);
    /**
     * body and errorBody are stored exactly as given; this class does not enforce that only one of
     * them is set.
     */
    private final Object body;
    private final ResponseBody errorBody;
    private final Response rawResponse;

    /**
     * Public entry point that only forwards to the private constructor; the marker argument is
     * ignored.
     */
    public HttpResult(Response response, Object obj, ResponseBody responseBody, DefaultConstructorMarker constructorMarker) {
        this(response, obj, responseBody);
    }

    private HttpResult(Response rawResponse, Object body, ResponseBody responseBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = responseBody;
    }

    public final int code() {
        return this.rawResponse.code();
    }

    public final String message() {
        return this.rawResponse.message();
    }

    public final Headers headers() {
        return this.rawResponse.headers();
    }

    public final Response raw() {
        return this.rawResponse;
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    public final Object body() {
        return this.body;
    }

    public final ResponseBody errorBody() {
        return this.errorBody;
    }

    @Override
    public String toString() {
        return this.rawResponse.toString();
    }
}
