package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A coroutine suspended in a channel cell (kotlinx.coroutines' Waiter): told when its cell is
 * cancelled.
 */
public interface SuspendedWaiter {
    void invokeOnCancellation(SegmentBase segment, int index);
}
