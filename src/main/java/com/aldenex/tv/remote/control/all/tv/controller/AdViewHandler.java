package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

/**
 * Shows, detaches and destroys the ad of a container ViewGroup.
 */
public interface AdViewHandler {
    void displayAd(ViewGroup viewGroup);

    void detachAd(ViewGroup viewGroup);

    void destroyAd(ViewGroup viewGroup);
}
