/*
 * Ad exception with a reason, a message and no cause. Intrinsics.i is applied to both arguments
 * only after super has received them.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ReasonedException extends AdException {
    public ReasonedException(ErrorCode2 reason, String errorMessage) {
        super(reason, errorMessage, null);
        Intrinsics.i(reason, "reason");
        Intrinsics.i(errorMessage, "errorMessage");
    }
}
