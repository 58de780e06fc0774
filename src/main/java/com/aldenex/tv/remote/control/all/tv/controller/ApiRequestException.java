/*
 * Ad exception that always carries ErrorCode2.API_REQUEST_ERROR with the given message and no
 * cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRequestException extends AdException {
    public ApiRequestException(String msg) {
        super(ErrorCode2.API_REQUEST_ERROR, msg, null);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
