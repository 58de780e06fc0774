/*
 * Shows a native ad card on the Roku page, built from choose_roku_native_ad. ButterKnife binds
 * five extra placeholder views once inflation finishes. loadAd asks DisplayUtils for an ad with a
 * RokuNativeAdLoadListener wrapping this card, and bindNativeAd then fills the views through
 * setNativeAd. setRemoteADListener gives the placeholders and the call-to-action view to the
 * listener. destroyAd asks the wrapped ad's delegate to release the ad.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.RokuNativeAdLoadListener;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;

public class RokuNativeAd extends ConstraintLayout {

    /**
     * These placeholders are bound in onFinishInflate, not in initViews, so they stay null until
     * that callback has run.
     */
    @BindView(R.id.view_icon)
    public View mViewIcon;
    @BindView(R.id.view_headline)
    public View mViewHeadline;
    @BindView(R.id.view_body)
    public View mViewBody;
    @BindView(R.id.view_download)
    public View mViewDownload;
    @BindView(R.id.view_media)
    public View mViewMedia;

    public UnifiedNativeAdView adView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;
    public Activity activity;
    public boolean loaded;
    public NativeAd nativeAd;
    public int adIndex;
    public AdConfig adConfig;
    public RokuNativeAdListener listener;

    public RokuNativeAd(Context context) {
        super(context);
        initViews(context);
    }

    public RokuNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RokuNativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.choose_roku_native_ad, this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    /**
     * The listener gets the ButterKnife-bound placeholders, so calling this before onFinishInflate
     * hands it null views.
     */
    public void setRemoteADListener(RokuNativeAdListener listener) {
        this.listener = listener;
        listener.bindViews(mViewIcon, mViewHeadline, mViewBody, mViewDownload, downloadView);
    }

    public static void bindNativeAd(RokuNativeAd adView, NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
    }

    /**
     * The stored ad is not cleared, so a second call reaches destroy on the same delegate again. A
     * RemoteException from destroy is swallowed.
     */
    public void destroyAd() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            AdmobNativeAd admobNativeAd = (AdmobNativeAd) nativeAd;
            try {
                admobNativeAd.delegate.destroy();
            } catch (RemoteException e) {
                // ignored
            }
        }
    }

    /**
     * The activity is stored before the load so setNativeAd can read the screen width for wide
     * media.
     */
    public void loadAd(final Activity activity, final AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
        DisplayUtils.loadNativeAd(activity, adConfig, 1, new RokuNativeAdLoadListener(this), 0);
    }


    /**
     * Of these callbacks, this class itself only calls bindViews.
     */
    public interface RokuNativeAdListener {

        void bindViews(View icon, View headline, View body, View download, View viewDownload);

        void onAdDestroyed();

        void onAdShown();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Nothing is registered when the ad is null or has no media content, though the field is still
     * updated.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            adView.setMediaView(mediaView);
            float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
            // Only media wider than 16:9 gets a computed height here, with a margin of two 18 dp
            // insets and no +1. Worked example: 1080 px and dp2px(18) = 54 give 972. With ratio
            // 2.0, height = 486.
            if (aspectRatio > 1.7777778f) {
                float width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 18.0F) * 2;
                float height = width / aspectRatio;
                mediaView.getLayoutParams().height = (int) height;
            }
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

            String body1 = nativeAd.getBody();
            if (body1 != null) {
                adView.setBodyView(bodyView);
                bodyView.setText(body1);
            } else {
                bodyView.setVisibility(GONE);
            }
            Double rating = nativeAd.getStarRating();
            if (rating != null && rating > 0.0) {
                // When a positive rating exists, the body is hidden even if it was just filled, so
                // the stars take the body's place.
                bodyView.setVisibility(GONE);
                adView.setStarRatingView(ratingBar);
                ratingBar.setRating(rating.floatValue());
                ratingNumView.setText(String.valueOf(rating));
                ratingBar.setVisibility(VISIBLE);
                ratingNumView.setVisibility(VISIBLE);
            } else {
                ratingBar.setVisibility(GONE);
                ratingNumView.setVisibility(GONE);
            }
            String download = nativeAd.getCallToAction();
            if (download != null) {
                adView.setCallToActionView(downloadView);
                downloadView.setText(download);
            }

            // Attaching the ad last lets the SDK see every registered asset view.
            adView.setNativeAd(nativeAd);
        }
    }

}
