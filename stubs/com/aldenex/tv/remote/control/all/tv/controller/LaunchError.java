/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Stand-in for the Play Billing library's BillingResult (renamed LaunchError in this app):
 * a response code and a debug message. 0 is OK, 1 user canceled.
 */
public final class LaunchError {
    public int responseCode;
    public String debugMessage;

    public LaunchError() {
        this.debugMessage = "";
    }

    public LaunchError(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /** A builder (RewardData: amount is the response code, type the debug message). */
    public static RewardData newBuilder() {
        RewardData builder = new RewardData();
        builder.type = "";
        return builder;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
