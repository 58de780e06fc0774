/*
 * An ad exception carrying the INVALID_ADUNIT_BID_PAYLOAD code with the given message and no
 * cause; the message is null-checked after the superclass constructor runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class InvalidBidPayloadException extends AdException {
  public InvalidBidPayloadException(String message) {
    super(ErrorCode2.INVALID_ADUNIT_BID_PAYLOAD, message, null);
    Preconditions2.checkNotNullParameter(message, "message");
  }
}
