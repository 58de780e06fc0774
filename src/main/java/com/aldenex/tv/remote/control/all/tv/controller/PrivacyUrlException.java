/*
 * Raised with PRIVACY_URL_ERROR when a privacy URL cannot be opened; the URL is included in the
 * message.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PrivacyUrlException extends AdException {
    public PrivacyUrlException(String privacyUrl) {
        super(ErrorCode2.PRIVACY_URL_ERROR, "Failed to open privacy url: ".concat(privacyUrl), null);
    }
}
