package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A limit on how often an ad may be shown.
 */
public final class ShowLimit {
    public final int maxShows;
    public int shows;

    public ShowLimit(int maxShows) {
        this.maxShows = maxShows;
    }

    public boolean isReached() {
        return maxShows >= 0 && shows >= maxShows;
    }
}
