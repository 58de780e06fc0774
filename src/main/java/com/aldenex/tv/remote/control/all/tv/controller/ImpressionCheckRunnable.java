/*
 * Runs one visibility pass over a ViewabilityTracker's tracked views. It first sorts them into
 * visible and invisible lists. It then fires onImpression and stops tracking each visible view,
 * and fires onViewInvisible for the rest, which stay tracked. If views remain and the view tree
 * observer hook did not succeed, it schedules the next pass itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ImpressionCheckRunnable implements Runnable {
    final ViewabilityTracker tracker;
    private final ArrayList<View> visibleViews = new ArrayList<>();
    private final ArrayList<View> invisibleViews = new ArrayList<>();

    public ImpressionCheckRunnable(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Cleared first so that a new check can be scheduled during or after this pass.
        this.tracker.isVisibilityScheduled = false;
        // Sorting before any callback runs keeps removeView from altering the map while this loop
        // iterates it.
        for (Map.Entry<View, TrackedViewInfo> entry : this.tracker.trackedViews.entrySet()) {
            View key = entry.getKey();
            if (this.tracker.isVisible(key, entry.getValue().getMinViewablePercent())) {
                this.visibleViews.add(key);
            } else {
                this.invisibleViews.add(key);
            }
        }
        Iterator<View> it = this.visibleViews.iterator();
        while (it.hasNext()) {
            View view = it.next();
            TrackedViewInfo trackedViewInfo = this.tracker.trackedViews.get(view);
            // A view with no info or no listener is still removed below, just without a callback.
            if (!(trackedViewInfo == null || trackedViewInfo.getImpressionListener() == null)) {
                trackedViewInfo.getImpressionListener().onImpression(view);
            }
            ViewabilityTracker viewabilityTracker = this.tracker;
            viewabilityTracker.removeView(view);
        }
        // Both lists are fields reused on every run, so they are emptied after use.
        this.visibleViews.clear();
        Iterator<View> it2 = this.invisibleViews.iterator();
        while (it2.hasNext()) {
            View view2 = it2.next();
            TrackedViewInfo trackedViewInfo2 = this.tracker.trackedViews.get(view2);
            if (!(trackedViewInfo2 == null || trackedViewInfo2.getImpressionListener() == null)) {
                trackedViewInfo2.getImpressionListener().onViewInvisible(view2);
            }
        }
        this.invisibleViews.clear();
        if (!this.tracker.trackedViews.isEmpty() && !this.tracker.setViewTreeObserverSucceed) {
            this.tracker.scheduleVisibilityCheck();
        }
    }
}
