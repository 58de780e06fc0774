/*
 * Static helpers that create Android ad-services measurement builders: one for deletion requests,
 * plus web source and web trigger params builders each started from the given Uri. reset and
 * releaseResources have empty bodies.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class MeasurementRequestFactory {
    public static void reset() {
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static void releaseResources() {
    }
}
