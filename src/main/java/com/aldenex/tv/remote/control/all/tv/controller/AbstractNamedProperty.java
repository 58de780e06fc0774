/*
 * Abstract property reference that passes its receiver, owner, name, signature and int straight to
 * PropertyRefBase.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractNamedProperty extends PropertyRefBase {
    public AbstractNamedProperty(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
