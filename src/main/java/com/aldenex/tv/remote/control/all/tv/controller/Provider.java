package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Single-method supplier, usable as a lambda.
 */
public interface Provider {
    Object get();
}
