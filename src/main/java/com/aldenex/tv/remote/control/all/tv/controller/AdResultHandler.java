package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Combines a value with an item and returns the result (a two-argument function).
 */
public interface AdResultHandler {
    Object apply(Object value, Object item);
}
