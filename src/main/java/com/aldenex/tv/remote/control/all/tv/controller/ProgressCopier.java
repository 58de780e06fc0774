/*
 * Builds a new DownloadProgress carrying over five properties of a given one: status, percentage,
 * download start time, size and start byte. No other state is transferred. Instances come only
 * from the marker constructor, since the no-argument one is private.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCopier {
    /**
     * The marker argument is ignored; it only makes this constructor distinct from the private
     * one.
     */
    public ProgressCopier(DefaultConstructorMarker marker) {
        this();
    }

    public final DownloadProgress copy(DownloadProgress progress) {
        // A null progress is rejected before any copy is made.
        Intrinsics.checkNotNullParameter(progress, "progress");
        DownloadProgress copy = new DownloadProgress();
        copy.setStatus(progress.getStatus());
        copy.setProgressPercent(progress.getProgressPercent());
        copy.setTimestampDownloadStart(progress.getTimestampDownloadStart());
        copy.setSizeBytes(progress.getSizeBytes());
        copy.setStartBytes(progress.getStartBytes());
        return copy;
    }

    private ProgressCopier() {
    }
}
