/*
 * Concrete BasePresenter that only passes its int to the superclass constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IntegerHolder extends BasePresenter {
    public IntegerHolder(final int n) {
        super(n);
    }
}
