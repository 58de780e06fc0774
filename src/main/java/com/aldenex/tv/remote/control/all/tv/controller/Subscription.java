/*
 * Contract with two operations: request a count n, or cancel.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Subscription {

    void request(long n);

    void cancel();
}
