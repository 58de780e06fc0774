package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A request to show a full-screen ad: the ad unit, the screen name (placement), whether the
 * pre-show check is skipped and whether the ad shows in immersive mode.
 */
public class ShowRequest {
    public Object adUnit;
    public Object placement;
    public boolean skipPreShowCheck;
    public boolean immersiveMode;

    public ShowRequest(AdUnit adUnit, String placement, boolean skipPreShowCheck, boolean immersiveMode) {
        this.adUnit = adUnit;
        this.placement = placement;
        this.skipPreShowCheck = skipPreShowCheck;
        this.immersiveMode = immersiveMode;
    }
}
