package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A pending state that continues with the local sources once sessions are registered.
 */
public interface LocalSourceState {
    void proceedWithLocalSources();
}
