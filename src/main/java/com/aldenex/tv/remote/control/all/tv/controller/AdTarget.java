package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The listener a TV command result is posted to on the main thread.
 */
public interface AdTarget {
}
