package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Implementations decide the unit and origin of the returned value.
 */
public interface TimeSource {
    long timestamp();
}
