package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Creates an instance of a type (for example an empty collection of a generic type).
 */
public interface InstanceConstructor {
    Object construct();
}
