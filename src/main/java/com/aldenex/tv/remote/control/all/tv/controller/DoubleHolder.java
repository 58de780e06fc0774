/*
 * Mutable serializable box for a double, whose string form is the bare value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
