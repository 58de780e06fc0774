package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The rewarded-ad listener of a screen: kind 0 BrandListActivity (brand unlock), 1 BrowserActivity,
 * 2 ImgOnlineActivity, 3 MirrorActivity (target). The reward itself is granted in
 * MultiRoleHolder.onUserEarnedReward by kind; when the ad is over or could not be shown, the
 * screen's flow continues through HostEventListener(target, kind).
 */
public class AdCallback3 {
    public int kind;
    public Object target;

    public AdCallback3() {
    }

    public AdCallback3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The load/show result (an error when no ad could be had); only the state change acts. */
    public void onResult(TypeTaggedHelper result) {
    }

    public void onShowFailed(Object error) {
    }

    public void onShown(Object ad) {
    }

    public void setShowing(boolean showing) {
        if (!showing) {
            onStateChanged(false);
        }
    }

    public void onStateChanged(boolean showing) {
        if (this.target instanceof AppCompatActivity) {
            new HostEventListener((AppCompatActivity) this.target, this.kind).onAdStateChanged(showing);
        }
    }
}
