/*
 * Audience Network initialization result that always reports failure. Each call to getMessage
 * builds the message from the stored throwable through DynamicLoaderFactory.createErrorMessage.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitFailure implements AudienceNetworkAds.InitResult {
    public final Throwable cause;

    public InitFailure(Throwable th) {
        this.cause = th;
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public final String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(this.cause);
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public final boolean isSuccess() {
        return false;
    }
}
