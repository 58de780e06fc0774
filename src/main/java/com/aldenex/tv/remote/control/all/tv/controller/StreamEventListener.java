package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callbacks for a stream's events: source and inner errors, inner completion, items, state changes
 * and values.
 */
public interface StreamEventListener {
    void onError(Throwable error);

    void innerComplete(boolean delayErrors, MergeInnerObserver inner);

    void innerError(Throwable error);

    void onItem(InnerObserver observer);

    void onSourceError(Throwable error);

    void onStateChanged(boolean isActive, StateSnapshot state);

    void onValue(Object value, boolean isOverwrite);
}
