/*
 * Immutable holder for a single integer code set at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
