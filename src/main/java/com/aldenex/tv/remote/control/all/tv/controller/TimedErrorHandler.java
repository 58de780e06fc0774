/*
 * A time callback that also takes an error together with a millisecond value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface TimedErrorHandler extends TimeCallback {
    void onTimedError(long millis, Throwable error);
}
