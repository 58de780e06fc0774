/*
 * Ad exception carrying the GZIP_ENCODE_ERROR code and a message.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class GzipEncodeException extends AdException {
    public GzipEncodeException(String str) {
        super(ErrorCode2.GZIP_ENCODE_ERROR, str, null);
    }
}
