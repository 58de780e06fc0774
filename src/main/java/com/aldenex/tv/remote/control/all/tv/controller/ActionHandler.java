package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Told when an action has finished (a role of the merged ActionDispatcher).
 */
public interface ActionHandler {
    void onFinished();
}
