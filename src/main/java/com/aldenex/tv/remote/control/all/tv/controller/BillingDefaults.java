package com.aldenex.tv.remote.control.all.tv.controller;

/** Fixed values of the billing set-up: the placeholder licence key and the result of a timed-out request. */
public final class BillingDefaults {
    /** The licence key a build must not ship with (a hidden string). */
    public static final String placeholderKey = StringCodec.decode(new byte[]{}, new byte[]{});
    /** Result handed to a listener whose request timed out. */
    public static final LaunchError defaultResult = BillingErrors.serviceTimeout;

    private BillingDefaults() {
    }
}
