package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of MirrorActivity. subscriptionOpened is set when the start button sent the user to
 * the subscription page, so the screen offers the rewarded unlock on return.
 */
public final class MirrorPresenter extends BasePresenter {
    public boolean subscriptionOpened;

    public MirrorPresenter(int i) {
        super(i);
    }
}
