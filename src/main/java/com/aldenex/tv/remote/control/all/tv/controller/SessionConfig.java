package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Identifies a session: its key and label.
 */
public interface SessionConfig {
    String getKey();

    String getLabel();
}
