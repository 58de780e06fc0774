package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public class AdHolder {
    public final Internal adInternal = new Internal();
    public final Metric showToCloseMetric = new Metric();
    public final Metric presentToDisplayMetric = new Metric();
    public final Metric displayToClickMetric = new Metric();
    public final Metric showToFailMetric = new Metric();
    public final Metric leaveApplicationMetric = new Metric();
    public final Signals signalManager = new Signals();
    public Object logEntry;
    public Listener adListener;

    /** The ad's play state and its validation-to-present timing. */
    public static class Internal {
        public AdPlayState adState = AdPlayState.NEW;
        public final Metric validationToPresentMetric = new Metric();

        public void setAdState(AdPlayState state) {
            this.adState = state;
        }
    }

    /** A start/end time pair. */
    public static class Metric {
        public long startTime;
        public long endTime;

        public void markStart() {
            startTime = System.currentTimeMillis();
        }

        public void markEnd() {
            endTime = System.currentTimeMillis();
        }
    }

    /** Counts the ad sessions. */
    public static class Signals {
        public int sessionDepth;

        public void increaseSessionDepthCounter() {
            sessionDepth++;
        }
    }

    /** The app's listener for one ad. */
    public interface Listener {
        void onAdStart(AdHolder ad);

        void onAdImpression(AdHolder ad);

        void onAdEnd(AdHolder ad);

        void onAdClicked(AdHolder ad);

        void onAdLeftApplication(AdHolder ad);

        void onAdFailedToPlay(AdHolder ad, AdFailure error);
    }
}
