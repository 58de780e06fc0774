package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * SDK listener of a native ad load for one container (AdManagerFallback): a failure marks the
 * placement failed (2) and reports the result to the provider; clicks go to the provider. It is
 * also registered as the placement's load listener. The app-open manager's listener
 * (AppOpenLoadListener) extends it without a native request.
 */
public class LoadListener extends AdListener implements AdLoadListener {
    public final AdManagerFallback host;
    public final AdSlotState state;
    public final ConfigProvider provider;
    public final WeakReference contextRef;

    public LoadListener(AdManagerFallback host, AdSlotState state, ConfigProvider provider, WeakReference contextRef) {
        this.host = host;
        this.state = state;
        this.provider = provider;
        this.contextRef = contextRef;
    }

    protected LoadListener() {
        this(null, null, null, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (host == null || state == null) {
            return;
        }
        AdPlacement placement = (AdPlacement) state.placement;
        host.setState(placement, state.key(), 2);
        host.onLoadFinished(placement);
        if (provider != null) {
            provider.onResult(new TypeTaggedHelper(8));
        }
    }

    @Override
    public void onAdClicked() {
        if (provider != null) {
            provider.onAdClicked();
        }
    }
}
