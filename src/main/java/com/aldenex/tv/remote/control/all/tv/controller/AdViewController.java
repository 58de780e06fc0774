package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

/**
 * Controller of the house ads shown in container ViewGroups.
 */
public interface AdViewController {
    void updateAdView(ViewGroup viewGroup);

    void pauseAd(ViewGroup viewGroup);

    void destroyAd(ViewGroup viewGroup);
}
