package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Produces a value on demand.
 */
public interface ValueProvider {
    Object invoke();
}
