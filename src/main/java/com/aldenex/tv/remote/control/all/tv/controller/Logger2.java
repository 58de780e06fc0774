package com.aldenex.tv.remote.control.all.tv.controller;

/** Billing log. Every level does nothing unless the implementation writes it somewhere. */
public interface Logger2 {
    default void d(String message) {
    }

    default void debug(String message) {
    }

    default void info(String message) {
    }

    default void log(String message) {
    }

    default void w(String message) {
    }

    default void e(String message) {
    }
}
