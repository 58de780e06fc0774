package com.aldenex.tv.remote.control.all.tv.controller.view.ad;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class AbTestIrNativeAd extends ConstraintLayout {
    // Set by AbTestActivity before its ad load: the page, the placement, its listener and
    // whether an ad has arrived (IrNativeAdListener).
    public android.app.Activity activity;
    public com.aldenex.tv.remote.control.all.tv.controller.AdPlacement placement;
    public com.aldenex.tv.remote.control.all.tv.controller.AbTestIrAdListener listener;
    public boolean loaded;

    /** Inflated from layouts. */
    public AbTestIrNativeAd(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Does nothing for a null ad or one without media content. For an ad with media, a missing
     * icon throws before the throw below.
     */
    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            Objects.requireNonNull(nativeAd.getIcon());
            // Native ads with media content cannot be bound to this view.
            throw new NullPointerException();
        }
    }

    public NativeAdView getNativeAdView() {
        return null;
    }

    protected AbTestIrNativeAd() {
        super(null);
    }

}
