/*
 * Inflates a native ad layout into this ConstraintLayout, looks up the ad asset views and five
 * extra child views, and exposes them to callers. Every constructor calls initViews, so all fields
 * are set before any other method runs. setHomeNativeADListener hands the five views to its
 * listener as soon as it is registered. setNativeAd fills the asset views from a NativeAd,
 * registering each with the UnifiedNativeAdView before it attaches the ad itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class HomeRemoteADViewTest extends ConstraintLayout {

    public UnifiedNativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView callToActionView;

    /**
     * These five views are passed, in this order, to ViewsListener.onViewsReady.
     */
    public View viewOne, viewTwo, viewThree, viewFour, viewFive;

    public ViewsListener listener;

    /**
     * Returns without touching any view when the ad or its media content is null; otherwise the ad
     * is attached to adView only at the end, after every asset view has been registered.
     */
    private void setNativeAd(NativeAd nativeAd) {

        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }

        adView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());

        // Media wider than 16:9 is rejected.
        if (((MediaContent) nativeAd.getMediaContent()).getAspectRatio() > 1.7777778F) {
            throw null;
        }

        // The ad must be an AdmobNativeAd, and its media content an MediaContent, or these casts
        // throw ClassCastException.
        NativeAdIcon icon = ((AdmobNativeAd) nativeAd).icon;
        if (icon != null) {
            adView.setIconView(iconView);
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.drawable);
        } else {
            iconView.setVisibility(GONE);
        }

        String headline = nativeAd.getHeadline();
        adView.setHeadlineView(headlineView);
        headlineView.setText(headline);

        Double rating = nativeAd.getStarRating();
        // A null, zero or negative rating hides both the bar and the number; for example 4.5 sets
        // the bar to 4.5 and the text to "4.5".
        if (rating != null && rating > 0) {
            adView.setStarRatingView(ratingBar);
            ratingBar.setRating(rating.floatValue());
            ratingNumView.setText(String.valueOf(rating));
            ratingBar.setVisibility(VISIBLE);
            ratingNumView.setVisibility(VISIBLE);
        } else {
            ratingBar.setVisibility(GONE);
            ratingNumView.setVisibility(GONE);
        }

        String cta = nativeAd.getCallToAction();
        // With a null call to action the view is neither registered nor given new text, so it
        // keeps whatever text it had.
        if (cta != null) {
            adView.setCallToActionView(callToActionView);
            callToActionView.setText(cta);
        }

        adView.setNativeAd(nativeAd);
    }

    public HomeRemoteADViewTest(Context context) {
        super(context);
        initViews(context);
    }

    public HomeRemoteADViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeRemoteADViewTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which lets the findViewById calls below find them; a missing id leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.layout_home_native_ad_test, this);

        this.adView = findViewById(R.id.ad_view);
        this.mediaView = findViewById(R.id.media_view);

        // Set other ad assets.
        this.iconView = findViewById(R.id.iv_icon);
        this.headlineView = findViewById(R.id.tv_headline);
        this.ratingBar = findViewById(R.id.rating_bar);
        this.ratingNumView = findViewById(R.id.rating_num);
        this.callToActionView = findViewById(R.id.tv_download);

        this.viewOne = findViewById(R.id.view_one);
        this.viewTwo = findViewById(R.id.view_two);
        this.viewThree = findViewById(R.id.view_three);
        this.viewFour = findViewById(R.id.view_four);
        this.viewFive = findViewById(R.id.view_five);
    }

    /**
     * Returns the same view that setNativeAd registers assets on and attaches the ad to.
     */
    public UnifiedNativeAdView getNativeAdView() {
        return this.adView;
    }

    /**
     * The listener is called at once, on the calling thread, with the views found by initViews; a
     * null listener throws NullPointerException after the field is set.
     */
    public void setHomeNativeADListener(ViewsListener listener) {
        this.listener = listener;
        listener.onViewsReady(viewOne, viewTwo, viewThree, viewFour, viewFive);
    }

    public interface ViewsListener {
        void onViewsReady(View viewOne,
                          View viewTwo,
                          View viewThree,
                          View viewFour,
                          View viewFive);
    }
}
