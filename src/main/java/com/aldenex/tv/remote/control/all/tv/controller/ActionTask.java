package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An action without arguments.
 */
public interface ActionTask {
    void run();
}
