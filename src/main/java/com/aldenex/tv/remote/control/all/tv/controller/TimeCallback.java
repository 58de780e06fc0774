/*
 * Receives one long time value through onTime.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface TimeCallback {
    void onTime(long time);
}
