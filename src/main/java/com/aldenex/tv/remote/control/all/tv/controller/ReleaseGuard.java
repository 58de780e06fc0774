/*
 * Tracks a released flag and rejects use after release with an IllegalStateException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
