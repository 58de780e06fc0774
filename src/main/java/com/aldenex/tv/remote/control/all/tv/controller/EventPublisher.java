package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Publishes events to its subscribers.
 */
public interface EventPublisher {
    void publish(Object event);
}
