/*
 * Ad error carrying INVALID_PLACEMENT_ID and a message that quotes the given placement id.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class InvalidPlacementException extends AdException {
    public InvalidPlacementException(String placementId) {
        super(ErrorCode2.INVALID_PLACEMENT_ID, StringUtils.concat("Placement '", placementId, "' is invalid"), null);
    }
}
