package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The billing client as its callbacks see it: the event reporter, and the manager whose holder
 * keeps the purchases listener.
 */
public final class BillingContext {
    public EventReporter eventReporter;
    public BillingContext manager = this;
    public ResultListenerHolder holder = new ResultListenerHolder();
}
