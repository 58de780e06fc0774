/*
 * Shows a native ad card on the LG Wi-Fi remote page, built from layout_lg_wifi_native_ad with
 * direct references to each child view. setLgWifiNativeADListener passes five placeholder views to
 * the LgWifiRemoteActivity held by the listener. It always builds a background-color animation
 * queue for all five views, with no check that the activity is alive. bindNativeAd routes a
 * received ad into setNativeAd. That method registers each present asset with the
 * UnifiedNativeAdView and attaches the ad last.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationQueue;
import com.aldenex.tv.remote.control.all.tv.controller.ColorAnimationParams;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationHelper;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationTarget;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.LgWifiAdViewListener;

public class LgWifiNativeADView extends ConstraintLayout {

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
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;
    /**
     * Kept only for reference; it is always cast to LgWifiAdViewListener when set.
     */
    public LgWifiNativeADListener listener;

    public LgWifiNativeADView(Context context) {
        super(context);
        initViews(context);
    }

    public LgWifiNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LgWifiNativeADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Runs from every constructor; the layout is inflated with this card as parent, so each lookup
     * finds this card's own child.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_lg_wifi_native_ad, this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
        viewFive = findViewById(R.id.view_five);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    public void setLgWifiNativeADListener(LgWifiNativeADListener listener) {
        this.listener = listener;
        // The listener must be an LgWifiAdViewListener, or the cast throws ClassCastException
        // before any view is handed over.
        LgWifiAdViewListener adViewListener = (LgWifiAdViewListener) listener;
        LgWifiRemoteActivity lgActivity = adViewListener.activity;
        // Hand the placeholder views to the activity
        lgActivity.nativeViewOne = viewOne;
        lgActivity.nativeViewTwo = viewTwo;
        lgActivity.nativeViewThree = viewThree;
        lgActivity.nativeViewFour = viewFour;
        lgActivity.nativeViewFive = viewFive;
        // Animate the background colors of the placeholder views
        AnimationQueue queue = new AnimationQueue();
        AnimationTarget target = new AnimationTarget(null);
        target.view = viewOne;
        // viewOne starts and ends on the same color, while viewTwo to viewFive fade from #21292E
        // to #273239. Each fade lasts 1000 ms with a linear interpolator.
        target.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#21292E"), 0.0F, 1000, new LinearInterpolator());
        queue.add(target);
        queue.build();
        // Each further target comes from AnimationHelper using the activity's queue list and the
        // current queue, and the queue is rebuilt after every addition.
        AnimationTarget target1 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
        target1.view = viewTwo;
        target1.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
        queue.add(target1);
        queue.build();
        AnimationTarget target2 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
        target2.view = viewThree;
        target2.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
        queue.add(target2);
        queue.build();
        AnimationTarget target3 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
        target3.view = viewFour;
        target3.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
        queue.add(target3);
        queue.build();
        AnimationTarget target4 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
        target4.view = viewFive;
        target4.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
        queue.add(target4);
        queue.build();
        // The finished queue is kept by the activity, not by this view.
        adViewListener.activity.animationQueues.add(queue);
    }

    /**
     * Static entry point for filling the card; it only forwards to setNativeAd.
     */
    public static void bindNativeAd(LgWifiNativeADView adView, NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
    }


    public interface LgWifiNativeADListener {
    }

    /**
     * The ad is stored even when it is null or has no media content, but then no view is touched.
     * The casts require an AdmobNativeAd and a MediaContent.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            adView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
            // Only media wider than 16:9 gets a computed height, using the activity field for
            // screen width. Worked example: 1080 px and dp2px(16) = 48 give 1080 - 4 × 48 = 888.
            // With ratio 2.0, height = 889 / 2 = 444.5, which becomes 444.
            if (aspectRatio > 1.7777778f) {
                float width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 16.0F) * 2 * 2;
                float height = (width + 1) / aspectRatio;
                mediaView.getLayoutParams().height = (int) height;
            }
            // The icon is registered and shown only when present, otherwise hidden.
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

            // A null body hides the body view; nothing here makes it visible again.
            String body1 = nativeAd.getBody();
            if (body1 != null) {
                adView.setBodyView(bodyView);
                bodyView.setText(body1);
            } else {
                bodyView.setVisibility(GONE);
            }
            Double rating = nativeAd.getStarRating();
            // Rating views are shown only for a positive rating; the text is the Double's string
            // form, for example "4.5".
            if (rating != null && rating > 0.0) {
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

            // Attaching the ad comes after all asset views are registered, so the SDK knows every
            // view before the ad is set.
            adView.setNativeAd(nativeAd);
        }
    }

}
