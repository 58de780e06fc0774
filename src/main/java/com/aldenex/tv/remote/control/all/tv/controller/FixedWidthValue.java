/*
 * A BasePresenter subclass that only passes its int value to the superclass constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FixedWidthValue extends BasePresenter {

    public FixedWidthValue(int value) {
        super(value);
    }
}
