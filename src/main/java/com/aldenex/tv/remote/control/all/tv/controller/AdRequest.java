package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

/**
 * An ad request of the app for a placement, without a container of its own.
 */
public final class AdRequest extends BaseRequestState {
    public AdRequest(AdPlacement placement) {
        this.placement = placement;
    }

    @Override
    public ViewGroup containerView() {
        return null;
    }
}
