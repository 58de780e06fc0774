package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An event of a stream, dispatched to an EventSink.
 */
public interface StreamEvent {
}
