/*
 * Immutable pair of an arbitrary value and an int index.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class TaggedValue2
{
    public final int index;
    public final Object value;
    
    public TaggedValue2(final Object value, final int index) {
        this.value = value;
        this.index = index;
    }
}
