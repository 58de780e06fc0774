/*
 * Shows a native ad card on the remote list page, fills it from a loaded ad and records which
 * download control it showed. loadAd keeps the activity and config and starts a load through
 * DisplayUtils.loadNativeAd with an IrAdLoadListener on this view. bindNativeAd fills the media,
 * icon, headline, body or rating, and call to action, and registers each with the
 * UnifiedNativeAdView before giving it the ad. If the ad has no call to action and its store is
 * Google Play, a store icon replaces the download text. destroyAd releases the ad's delegate.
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.AnalyticsUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.IrAdLoadListener;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class ChooseIrNativeADView extends ConstraintLayout {
    /** Campaign name of the promo link this card opens (set by the brand list). */
    public String utmSource = "";

    /**
     * Overwrites utmSource with source exactly as given; a null argument replaces the empty
     * default.
     */
    public void setUtm(String source) {
        utmSource = source;
    }


    public ChooseIrAdListener listener;
    public UnifiedNativeAdView unifiedAdView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    public ImageView googlePlayIcon;
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;

    /**
     * loadAd sets this. setNativeAd uses it for the screen width and for AnalyticsUtils.record, so
     * loadAd should run before binding.
     */
    public Activity activity;
    public AdConfig adConfig;

    public NativeAd nativeAd;
    public boolean loaded;
    public int count = 0;
    public ChooseIrNativeADView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseIrNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseIrNativeADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static void bindNativeAd(ChooseIrNativeADView adLayout, NativeAd nativeAd) {
        adLayout.setNativeAd(nativeAd);
    }

    /**
     * Also caches googlePlayIcon, which setNativeAd shows in place of the download text.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_native_ad, this);
        unifiedAdView = (UnifiedNativeAdView) findViewById(R.id.ad_view);
        mediaView = (MediaView) findViewById(R.id.media_view);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        headlineView = (TextView) findViewById(R.id.tv_headline);
        bodyView = (TextView) findViewById(R.id.tv_body1);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingNumView = (TextView) findViewById(R.id.rating_num);
        downloadView = (TextView) findViewById(R.id.tv_download);
        googlePlayIcon = (ImageView) findViewById(R.id.iv_google_play);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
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
        // dpToPx giving 48 leaves 889 px, so a 2.0 ratio gives a height of 444.
        if (aspectRatio > 16/9f) {
            float v = (DisplayUtils.getScreenWidth(activity)
                    - DisplayUtils.dpToPx(activity, 16) * 2 * 2 + 1) / aspectRatio;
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
        // A null body hides bodyView; otherwise bodyView is registered and filled, but the rating
        // step below may still hide it.
        if(body != null) {
            unifiedAdView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(GONE);
        }

        Double rating = nativeAd.getStarRating();
        // A positive rating hides bodyView even after its text was set, so the card shows the body
        // or the rating, never both. Example: a body plus a rating of 4.2 leaves only the bar and
        // "4.2" visible.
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
        // A call to action records "google_play" as false. The else branch records true only for a
        // Google Play store and records nothing for any other store.
        if(callToAction != null) {
            unifiedAdView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
            AnalyticsUtils.record(activity,"google_play", false);
        } else {
            AdmobNativeAd admobNativeAd = (AdmobNativeAd) this.nativeAd;
            String storeName = null;
            try {
                // A RemoteException leaves storeName null, which fails the equals check below, so
                // the card stays as it is.
                storeName = admobNativeAd.delegate.getStore();
            } catch (RemoteException e) {
                // ignored
            }
            // Putting the literal first makes equals safe when storeName is null. INVISIBLE,
            // unlike GONE, keeps downloadView's space in the layout, so constraints on it still
            // hold while googlePlayIcon shows.
            if("Google Play".equals(storeName)) {
                downloadView.setVisibility(INVISIBLE);
                googlePlayIcon.setVisibility(VISIBLE);
                AnalyticsUtils.record(activity,"google_play", true);
            }
        }

        // Comes after all asset views are registered, so the ad view receives them together with
        // the ad.
        unifiedAdView.setNativeAd(nativeAd);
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
        // The load result goes to an IrAdLoadListener on this view. The last argument here is 0,
        // where the home cards pass 1.
        DisplayUtils.loadNativeAd(activity, adConfig, 1,
                new IrAdLoadListener(this), 0);
    }

    public void setRemoteListNativeADListener(ChooseIrAdListener listener) {
        this.listener = listener;
        // onViewsReady runs at once with downloadView first, then the four placeholders. A null
        // listener throws NullPointerException.
        this.listener.onViewsReady(downloadView, viewOne, viewTwo, viewThree, viewFour);
    }

    public interface ChooseIrAdListener{
        void onAdLoaded();

        void onViewsReady(View downloadView, View viewOne, View viewTwo, View viewThree, View viewFour);
        void onAdFailed();
    }
}
