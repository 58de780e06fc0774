package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members, so it behaves exactly like EnabledBase.
 */
public final class NoOpSubclass extends EnabledBase {
    // A rewarded show request (RewardedAdController): the placement, the screen that asked
    // (source) and whether the request is live.
    public Object placement;
    public Object source;
    public boolean active;
}
