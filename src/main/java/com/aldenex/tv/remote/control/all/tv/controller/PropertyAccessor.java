/*
 * Read and write access to a value, keyed by a receiver object and a vC argument.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface PropertyAccessor extends TV {
    Object getValue(Object thisRef, vC property);

    void setValue(Object thisRef, vC property, Object value);
}
