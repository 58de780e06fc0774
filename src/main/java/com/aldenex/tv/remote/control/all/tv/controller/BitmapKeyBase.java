/*
 * Single-method interface for an action run by execute without arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BitmapKeyBase {
    void execute();
}
