/*
 * Single-method callback that receives a ListIterator, so it can be supplied as a lambda.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ListIterator;

/**
 * Accepts a [ListIterator].
 */
public interface ListIteratorConsumer {
    void applyTo(final ListIterator iterator);
}
