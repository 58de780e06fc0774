/*
 * Shows a native ad card on the remote list page, with placeholder views for its icon, headline,
 * body and download areas. initView caches the ad asset views with findViewById. The five mView
 * placeholder fields are assigned by ButterKnife from onFinishInflate through
 * ChooseWifiNativeAd_ViewBinding. Either loadAd overload starts a load that reports to a
 * WifiAdLoadListener on this view. bindNativeAd then copies the ad's assets into the cached views
 * and registers them with the UnifiedNativeAdView, and destroyAd releases the delegate.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view;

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
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.WifiAdLoadListener;

public class ChooseWifiNativeAd extends ConstraintLayout {

    public UnifiedNativeAdView unifiedAdView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    public Activity activity;
    public AdConfig adConfig;

    public NativeAd nativeAd;
    public boolean loaded;
    public int count = 0;

    /**
     * ButterKnife fills this from R.id.view_media. setRemoteADListener does not pass it on, unlike
     * the other four placeholders.
     */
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
    public ChooseWifiAdListener listener;

    public ChooseWifiNativeAd(Context context) {
        super(context);
        initView(context);
    }

    public ChooseWifiNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseWifiNativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static void bindNativeAd(ChooseWifiNativeAd adLayout, NativeAd nativeAd) {
        adLayout.setNativeAd(nativeAd);
    }

    public final void initView(Context context) {
        // Inflates choose_wifi_native_ad and caches only the ad asset views; the placeholders are
        // left to ButterKnife.
        LayoutInflater.from(context).inflate(R.layout.choose_wifi_native_ad, this);
        unifiedAdView = (UnifiedNativeAdView) findViewById(R.id.ad_view);
        mediaView = (MediaView) findViewById(R.id.media_view);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        headlineView = (TextView) findViewById(R.id.tv_headline);
        bodyView = (TextView) findViewById(R.id.tv_body1);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingNumView = (TextView) findViewById(R.id.rating_num);
        downloadView = (TextView) findViewById(R.id.tv_download);
    }

    public UnifiedNativeAdView getNativeAdView(){
        return unifiedAdView;
    }


    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }


        unifiedAdView.setMediaView(mediaView); //这里首先绑定MediaView

        // The cast assumes the media content is this project's MediaContent type. The ratio is
        // width divided by height.
        float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
        if (aspectRatio > 16/9f) {
            // The width here subtracts dpToPx(18) twice and adds nothing back. If that value is 54
            // on a 1080 px screen, a 2.0 ratio gives 972 / 2.0 = 486.
            float v = (DisplayUtils.getScreenWidth(activity)
                    - DisplayUtils.dpToPx(activity, 18) * 2) / aspectRatio;
            mediaView.getLayoutParams().height = (int)v;
        }

        //绑定其他视图并填充相应数据
        NativeAdIcon icon = ((AdmobNativeAd) nativeAd).icon;
        // The cast above requires an AdmobNativeAd; any other NativeAd throws ClassCastException.
        if(icon != null) {
            unifiedAdView.setIconView(iconView);
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.drawable);
        } else {
            iconView.setVisibility(GONE);
        }

        String headline = nativeAd.getHeadline();
        unifiedAdView.setHeadlineView(headlineView);
        headlineView.setText(headline);

        String body = nativeAd.getBody();
        if(body != null) {
            unifiedAdView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(GONE);
        }

        Double rating = nativeAd.getStarRating();
        // A positive rating hides bodyView even when body text was set, so only the bar and number
        // remain.
        if(rating != null && rating > 0) {
            bodyView.setVisibility(GONE);
            unifiedAdView.setStarRatingView(ratingBar);
            ratingBar.setRating(rating.floatValue());
            ratingNumView.setText(String.valueOf(rating));
            ratingBar.setVisibility(VISIBLE);
            ratingNumView.setVisibility(VISIBLE);
        } else {
            ratingBar.setVisibility(GONE);
            ratingNumView.setVisibility(GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        if(callToAction != null) {
            unifiedAdView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
        }

        // Comes after all asset views are registered, so the ad view receives them together with
        // the ad.
        unifiedAdView.setNativeAd(nativeAd);
    }

    /** A native ad runs nothing while its screen is paused, so pause and resume do nothing. */
    public void pauseAd() {
    }

    public void resumeAd() {
    }

    /**
     * The RemoteException is swallowed and nativeAd is not cleared, so repeated calls run destroy
     * again on the same delegate.
     */
    public void destroyAd() {
        if(nativeAd != null) {
            AdmobNativeAd admobNativeAd = (AdmobNativeAd) nativeAd;
            try {
                admobNativeAd.delegate.destroy();
            } catch (RemoteException e) {
                // ignored
            }
        }
    }

    public void loadAd(Activity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
        // The load result goes to a WifiAdLoadListener built on this view. Activity and config are
        // stored first because setNativeAd reads activity.
        DisplayUtils.loadNativeAd(activity, adConfig, 1,
                new WifiAdLoadListener(this), 1);
    }

    /** Loads the native ad of placement for the screen named scene (the view's activity). */
    public void loadAd(AdPlacement placement, String scene) {
        // getContext() must be an Activity, or the cast throws ClassCastException. A new AdConfig
        // is built from placement on each call.
        loadAd((Activity) getContext(), new AdConfig(placement));
    }

    public void setRemoteADListener(ChooseWifiAdListener listener) {
        this.listener = listener;
        // Reads the fields that ButterKnife fills, so before onFinishInflate has bound them the
        // listener would receive null views.
        this.listener.onViewsReady(mViewIcon, mViewHeadline, mViewBody, mViewDownload);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super. ButterKnife.bind(this) uses the generated
        // ChooseWifiNativeAd_ViewBinding to assign the five mView fields from this view's
        // hierarchy.
        ButterKnife.bind(this);
    }

    public interface  ChooseWifiAdListener{
        void onAdLoaded();

        void onViewsReady(View icon, View headline, View body, View download);
        void onAdFailed();
    }
}
