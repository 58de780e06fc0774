package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Transforms a list (for example sorts it) and returns the result.
 */
public interface ListTransformer {
    Object apply(Object list);
}
