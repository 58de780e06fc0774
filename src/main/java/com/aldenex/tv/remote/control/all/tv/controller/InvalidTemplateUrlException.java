/*
 * Ad exception carrying ErrorCode2.INVALID_TEMPLATE_URL; the message is null-checked only after
 * the superclass constructor runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class InvalidTemplateUrlException extends AdException {
    public InvalidTemplateUrlException(String msg) {
        super(ErrorCode2.INVALID_TEMPLATE_URL, msg, null);
        Preconditions2.checkNotNullParameter(msg, "msg");
    }
}
