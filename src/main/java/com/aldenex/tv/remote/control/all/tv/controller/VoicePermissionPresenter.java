package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The presenter behind the voice permission prompt; getView is the screen it is attached to.
 */
public final class VoicePermissionPresenter extends BasePresenter {
    public VoicePermissionPresenter() {
        super(0);
    }

    /** The attached screen as the voice prompt needs it (BasePresenter.getView is final). */
    public MarkerListener getMarkerView() {
        return (MarkerListener) getAttachedView();
    }
}
