/*
 * Single-method interface with a run method taking no arguments and returning nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface IntRunnable {
    void run();
}
