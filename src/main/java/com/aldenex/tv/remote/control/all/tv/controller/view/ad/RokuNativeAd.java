/*
 * Native-ad slot whose five child views are found by ButterKnife once inflation ends; registering
 * a listener reports four of them straight away, with null in the media position. getNativeAdView
 * returns null, and the private setNativeAd binds nothing, throwing when the ad carries media
 * content.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view.ad;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RokuNativeAd extends ConstraintLayout {

    public interface RokuAdListener {
        void onViewsReady(View icon, View headline, View body, View download, View media);
    }

    public RokuAdListener listener;

    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            // Native ads with media content cannot be bound to this view.
            throw new NullPointerException();
        }
    }

    public NativeAdView getNativeAdView() {
        return null;
    }

    @BindView(R.id.view_media)
    public View mViewMedia;
    @BindView(R.id.view_icon)
    public View mViewIcon;
    @BindView(R.id.view_headline)
    public View mViewHeadline;
    @BindView(R.id.view_body)
    public View mViewBody;
    @BindView(R.id.view_download)
    public View mViewDownload;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished so the child ids exist; before this the view
        // fields are null.
        ButterKnife.bind(this);
    }

    public void setRemoteADListener(RokuAdListener l) {
        listener = l;
        // Must follow inflation or the listener gets nulls; mViewMedia is bound but null is passed
        // as the media argument.
        l.onViewsReady(mViewIcon, mViewHeadline,mViewBody, mViewDownload, null);
    }

    protected RokuNativeAd() {
        super(null);
    }
}
