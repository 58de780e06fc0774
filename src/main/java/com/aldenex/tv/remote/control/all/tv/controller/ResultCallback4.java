/*
 * Callback that reports an operation's outcome as either a success string or a failure string.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ResultCallback4 {
    void onSuccess(String result);

    void onFailed(String error);
}
