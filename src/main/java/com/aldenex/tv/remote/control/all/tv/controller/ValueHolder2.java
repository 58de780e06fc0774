/*
 * Pairs a Tag with an arbitrary value in two final fields, both set once by the constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ValueHolder2 {
    public final Tag tag;
    public final Object value;

    public ValueHolder2(Tag tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
