package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Play Billing library internal that R8 merged into the app package: the sink a
   billing event logger is built with; it is also the transport the logger sends through. */
public interface BillingLogSink extends BillingLogTransport {
}
