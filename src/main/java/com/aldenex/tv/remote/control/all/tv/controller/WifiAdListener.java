package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * Banner result on FireTvActivity: without a banner its frame is hidden.
 */
public final class WifiAdListener implements AdEventListener3 {
    public final FireTvActivity activity;

    public WifiAdListener(FireTvActivity activity) {
        this.activity = activity;
    }

    public final void onBannerLoaded() {
    }

    /** The AdMob banner (AdEventListener3) reports the same way: loaded keeps the frame, failed hides it. */
    @Override
    public void onAdLoaded(AdEvent event) {
        onBannerLoaded();
    }

    @Override
    public void onAdFailed(TypeTaggedHelper result) {
        onBannerLoadFailed(null);
    }

    /** No house ad is shown in the banner's place. */
    @Override
    public AdAdapter createAdView(java.util.List list) {
        return null;
    }

    public final void onBannerLoadFailed(String error) {
        View frame = this.activity.findViewById(R.id.frame_banner_ad);
        if (frame != null) {
            frame.setVisibility(View.GONE);
        }
    }
}
