/*
 * Defines a log target that takes a java.util.logging Level, a message and an optional throwable.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.logging.Level;

public interface LogSink {
    
    void logMessage(Level level, String message);

    void logThrowable(Level level, String message, Throwable th);
}
