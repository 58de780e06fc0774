/*
 * Shows one native ad card on the home screen, fills it from a loaded ad and passes five
 * placeholder views to a listener. loadAd stores the activity and config, then starts a load
 * through DisplayUtils.loadNativeAd with a RemoteAdLoadListener built on this view. bindNativeAd
 * copies the ad's media, icon, headline, rating and call to action into the inflated views and
 * registers each one with the UnifiedNativeAdView. destroyAd releases the ad's delegate. This
 * layout has no body text.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view;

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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteAdLoadListener;

public class HomeRemoteADView extends ConstraintLayout {
    public HomeRemoteAdListener listener;
    public UnifiedNativeAdView unifiedAdView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;
    public MediaView mediaView;

    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;

    /**
     * loadAd sets this and setNativeAd reads it for the screen width. Binding media wider than
     * 16:9 therefore needs loadAd to have run first.
     */
    public Activity activity;
    public AdConfig adConfig;

    public NativeAd nativeAd;
    public boolean loaded;
    public int count = 0;
    public HomeRemoteADView(Context context) {
        super(context);
        initView(context);
    }

    public HomeRemoteADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRemoteADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static void bindNativeAd(HomeRemoteADView adLayout, NativeAd nativeAd) {
        adLayout.setNativeAd(nativeAd);
    }

    public final void initView(Context context) {
        // Inflates layout_home_native_ad into this view; this card caches no body view and only
        // five placeholders.
        LayoutInflater.from(context).inflate(R.layout.layout_home_native_ad, this);
        unifiedAdView = (UnifiedNativeAdView) findViewById(R.id.ad_view);
        mediaView = (MediaView) findViewById(R.id.media_view);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        headlineView = (TextView) findViewById(R.id.tv_headline);

        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingNumView = (TextView) findViewById(R.id.rating_num);
        downloadView = (TextView) findViewById(R.id.tv_download);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
        viewFive = findViewById(R.id.view_five);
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

        mediaView.setMediaContent(nativeAd.getMediaContent());
        float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
        // Only ratios above about 1.778 resize the media. Example: a screen width of 1080 with
        // dpToPx giving 48 leaves 889 px, so a 2.5 ratio gives a height of 355.
        if (aspectRatio > 16/9f) {
            float v = (DisplayUtils.getScreenWidth(activity)
                    - DisplayUtils.dpToPx(activity, 16) * 2 * 2 + 1) / aspectRatio;
            mediaView.getLayoutParams().height = (int)v;
        }

        //绑定其他视图并填充相应数据
        NativeAdIcon icon = ((AdmobNativeAd) nativeAd).icon;
        // The cast above throws ClassCastException for any NativeAd that is not an AdmobNativeAd.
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


        Double rating = nativeAd.getStarRating();
        if(rating != null && rating > 0) {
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

        // Comes after the asset views are registered, so the ad view receives all of them together
        // with the ad.
        unifiedAdView.setNativeAd(nativeAd);
    }

    /**
     * The RemoteException from destroy is swallowed. nativeAd is not cleared, so a second call
     * runs destroy on the same delegate again.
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
        // The load result goes to a RemoteAdLoadListener built on this view. The numeric arguments
        // pass straight through to DisplayUtils.loadNativeAd.
        DisplayUtils.loadNativeAd(activity, adConfig, 1,
                new RemoteAdLoadListener(this), 1);
    }

    public void setHomeNativeADListener(HomeRemoteAdListener listener) {
        this.listener = listener;
        // onViewsReady runs at once with the five placeholders cached by initView, so a null
        // listener throws NullPointerException.
        this.listener.onViewsReady(viewOne, viewTwo, viewThree, viewFour, viewFive);
    }

    /**
     * Of these callbacks, this class calls only onViewsReady.
     */
    public interface  HomeRemoteAdListener{
        void onAdLoaded();

        void onViewsReady(View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive);
        void onAdFailed();
    }
}
