/*
 * make wraps the given boolean in a new VM, passing null as the second argument.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ServiceType {
    public final VM make(boolean value) {
        return new VM(value, null);
    }
}
