package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A component dependency problem (for example a cycle); code tells which kind.
 */
public final class DependencyException extends RuntimeException {
    public final int code;

    public DependencyException(String message, int code) {
        super(message);
        this.code = code;
    }
}
