/*
 * An ad error carrying the invalid waterfall placement code, whose message appends a header
 * bidding mismatch note to the given text.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class HeaderBiddingMismatchError extends AdException {
    public HeaderBiddingMismatchError(String str) {
        super(ErrorCode2.INVALID_WATERFALL_PLACEMENT_ID, StringUtils.concat(str, " header bidding status does not match with loadAd parameters"), null);
    }
}
