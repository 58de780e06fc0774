/*
 * AdException tagged INVALID_JSON_BID_PAYLOAD whose message appends the given decoding error; no
 * cause is passed.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class InvalidBidPayloadException2 extends AdException {
    public InvalidBidPayloadException2(String error) {
        super(ErrorCode2.INVALID_JSON_BID_PAYLOAD, StringHelper.concat("Unable to decode payload into BidPayload object. Error: ", error), null);
    }
}
