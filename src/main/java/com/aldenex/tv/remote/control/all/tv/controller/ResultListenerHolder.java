package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds the purchases listener the billing client delivers results to.
 */
public final class ResultListenerHolder {
    public static int code;
    public ResultListener listener;

    /** Receives a billing result with its purchases (null when there are none). */
    public interface ResultListener {
        void onResult(LaunchError result, java.util.List purchases);
    }
}
