package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a pending request was cancelled.
 */
public final class CancellationState {
    public final AtomicBoolean cancelled = new AtomicBoolean();
}
