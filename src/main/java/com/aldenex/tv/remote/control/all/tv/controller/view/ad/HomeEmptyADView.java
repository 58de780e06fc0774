/*
 * Placeholder ad slot with no child views of its own: setHomeNativeADListener stores the listener
 * and reports six null views to it at once, getNativeAdView returns null, and the private
 * setNativeAd binds nothing, throwing when the ad carries media content.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view.ad;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class HomeEmptyADView extends ConstraintLayout {

    public interface EmptyAdListener {
        void onViewsReady(View mediaView, View iconView, View headline, View ratingBar, View ratingText, View download);
    }

    public EmptyAdListener listener;

    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            // Native ads with media content cannot be bound to this view.
            throw new NullPointerException();
        }
    }

    public NativeAdView getNativeAdView() {
        return null;
    }

    public void setHomeNativeADListener(EmptyAdListener l) {
        listener = l;
        // The callback runs synchronously inside the setter, so a listener must handle null for
        // every view before setHomeNativeADListener returns.
        l.onViewsReady(null, null, null, null, null, null);
    }

    protected HomeEmptyADView() {
        super(null);
    }
}
