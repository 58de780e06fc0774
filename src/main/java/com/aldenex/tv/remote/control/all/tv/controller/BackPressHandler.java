/*
 * Single-method interface whose handle takes one f9 argument.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BackPressHandler {
    void handle(f9 cb);
}
