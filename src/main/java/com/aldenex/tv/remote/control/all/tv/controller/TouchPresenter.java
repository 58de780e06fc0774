package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the LG remote's touch pad page; the pad itself talks to the TV through DeviceManager's pointer.
 */
public final class TouchPresenter extends BasePresenter {
    public TouchPresenter(int i) {
        super(i);
    }
}
