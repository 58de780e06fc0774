/*
 * Final BasePresenter subclass whose only constructor forwards its int argument to super.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SizedSeriesHolder extends BasePresenter {
    public SizedSeriesHolder(int i) {
        super(i);
    }
}
