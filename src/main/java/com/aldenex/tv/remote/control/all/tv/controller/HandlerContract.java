package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Buttons of a confirmation dialog.
 */
public interface HandlerContract {
    default void onConfirmClick() {
    }

    default void onClose() {
    }
}
