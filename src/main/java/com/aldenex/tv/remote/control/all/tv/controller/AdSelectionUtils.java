/*
 * Static helpers for Android ad selection: one makes a fresh AdSelectionConfig builder, another
 * pairs a selection id with its config in an impression report request, and doNothing has an empty
 * body.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionUtils {
    public static AdSelectionConfig.Builder newSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newReportImpressionRequest(
            long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static void doNothing() {
    }
}
