package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Play Billing library internal that R8 merged into the app package (the billing
   event logger's transport): only the member BrowserController's logger role calls. Sends nothing. */
public interface BillingLogTransport {
    default void send(BillingLogEvent event) {
    }
}
