package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A true/false result of a TV request (Fire TV REST calls, PIN checks, connects). RemoteHelper's
 * instance request methods take it.
 */
public interface ResultCallback2 {
    /** Implementations that ignore the result (such as a key-down whose answer is not shown) keep this. */
    default void onResult(boolean success) {
    }
}
