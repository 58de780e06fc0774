package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Produces a call result (a callable role of the merged ActionDispatcher).
 */
public interface CallSource {
    CallResult call();
}
