package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Gives access to the shared Roku session (RokuSocketManager.holder).
 */
public final class ManagerHolder {
    public final Object get() {
        return RokuSocketManager.getInstance();
    }

    public final CommandController getController() {
        return (CommandController) RokuSocketManager.getInstance();
    }
}
