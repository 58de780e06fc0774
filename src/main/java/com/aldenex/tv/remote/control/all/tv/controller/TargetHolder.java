package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds the object a config listener acts on.
 */
public final class TargetHolder {
    public Object target;
}
