/*
 * Presenter subclass that only passes its int argument to BasePresenter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IntWrapper extends BasePresenter {

    public IntWrapper(int i) {
        super(i);
    }
}
