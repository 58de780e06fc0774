package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A source of time for the ad framework; placement is the ad placement it times.
 */
public abstract class ClockBase {
    public AdPlacement placement;

    public abstract long getTime();
}
