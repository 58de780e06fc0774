/*
 * Exposes one Registry, created when the class loads and shared by every caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class DefaultInstanceHolder {
    public static final Registry instance = new Registry();
}
