package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One SharedState for the whole process, created when this class loads.
 */
public abstract class SharedHolder {
    public static final SharedState instance = new SharedState();
}
