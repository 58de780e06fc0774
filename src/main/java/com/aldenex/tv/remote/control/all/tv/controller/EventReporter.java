package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the billing client's log events.
 */
public interface EventReporter {
    void report(Object event);
}
