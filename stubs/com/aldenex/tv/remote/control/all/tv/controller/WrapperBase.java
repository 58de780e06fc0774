/* Stand-in for the library base class of WrappedValue (R8-renamed): it only keeps the wrapped object. */
package com.aldenex.tv.remote.control.all.tv.controller;

public class WrapperBase {
    public final Object value;

    public WrapperBase(Object value) {
        this.value = value;
    }
}
