/*
 * Single-method callback with no arguments or result, run by whoever holds it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface TaskCallback {
    void run();
}
