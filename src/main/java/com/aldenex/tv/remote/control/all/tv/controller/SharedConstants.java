/*
 * Holds one SharedState, created when this class is first initialized.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class SharedConstants {
    public static final SharedState instance = new SharedState();
}
