/*
 * Checked exception that carries a reason message to its caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ConfigException extends Exception {
    public ConfigException(String reason) {
        super(reason);
    }
}
