/*
 * Shows a native ad card on the remote-name page, built from layout_name_native_ad with direct
 * references to each child view. setNameNativeADListener passes five placeholder views and the ad
 * icon to the RemoteNameActivity held by the listener. If that activity is still alive, it also
 * queues background-color animations for them in the activity's animationQueues. loadAd stores the
 * activity and config and asks AdManagerFallback to attach this card, and bindNativeAd later
 * routes the received ad into setNativeAd. setNativeAd reads the activity field for ads wider than
 * 16:9, so loadAd has to run before such an ad is bound.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view;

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
import com.aldenex.tv.remote.control.all.tv.controller.NameNativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdManagerFallback;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationQueue;
import com.aldenex.tv.remote.control.all.tv.controller.ColorAnimationParams;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationHelper;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationTarget;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.RemoteNameActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;

/**
 * Native ad card for the remote-name page. It inflates layout_name_native_ad into itself and is
 * filled from a NativeAd ad through bindNativeAd.
 */
public class RemoteNameNativeADView extends ConstraintLayout {

    /**
     * Container that every asset view is registered with in setNativeAd; it and the other view
     * fields are filled once by initViews.
     */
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
    public ImageView adIconView;
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;
    public NameNativeADListener listener;

    public RemoteNameNativeADView(Context context) {
        super(context);
        initViews(context);
    }

    public RemoteNameNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RemoteNameNativeADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called from every constructor; it inflates the layout with this card as parent, so the
     * findViewById lookups search the card's own children. An ID absent from the layout leaves its
     * field null, and setNativeAd or the listener setter would then throw.
     */
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_name_native_ad, this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body1);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);
        adIconView = findViewById(R.id.iv_ad);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
        viewFive = findViewById(R.id.view_five);
    }

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    /**
     * The listener is cast to NameNativeAdListener, so passing any other implementation throws
     * ClassCastException before anything is handed over.
     */
    public void setNameNativeADListener(NameNativeADListener listener) {
        this.listener = listener;
        NameNativeAdListener adViewListener = (NameNativeAdListener) listener;
        RemoteNameActivity nameActivity = adViewListener.activity;
        // Hand the placeholder views to the activity
        nameActivity.nativeViewOne = viewOne;
        nameActivity.nativeViewTwo = viewTwo;
        nameActivity.nativeViewThree = viewThree;
        nameActivity.nativeViewFour = viewFour;
        nameActivity.nativeViewFive = viewFive;
        nameActivity.nativeAdIcon = adIconView;
        // Views are always handed to the activity, but the animation queue is built only while the
        // activity is alive.
        if (DisplayUtils.isActivityAlive(nameActivity)) {
            // Animate the background colors of the placeholder views
            AnimationQueue queue = new AnimationQueue();
            // The first target starts and ends on the same color, so viewOne keeps a steady tone
            // for 1000 ms. The targets after it fade from #21292E to #273239 over 1000 ms with a
            // linear interpolator.
            AnimationTarget target = new AnimationTarget(null);
            target.view = viewOne;
            target.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#21292E"), 0.0F, 1000,
                    new LinearInterpolator());
            queue.add(target);
            queue.build();
            // Each following target comes from AnimationHelper using the activity's queue list and
            // the current queue. It is then given a view and parameters, added, and the queue is
            // rebuilt. This sequence covers viewOne, viewTwo, viewThree and viewFive.
            AnimationTarget target1 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
            target1.view = viewTwo;
            target1.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000,
                    new LinearInterpolator());
            queue.add(target1);
            queue.build();
            AnimationTarget target2 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
            target2.view = viewThree;
            target2.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000,
                    new LinearInterpolator());
            queue.add(target2);
            queue.build();
            AnimationTarget target3 = AnimationHelper.addAndCreateTarget(adViewListener.activity.animationQueues, queue, null);
            target3.view = viewFive;
            target3.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000,
                    new LinearInterpolator());
            queue.add(target3);
            queue.build();
            // The filled queue is stored in the activity so the animations belong to it rather
            // than to this view.
            adViewListener.activity.animationQueues.add(queue);
        }
    }

    /**
     * Requests the native ad of adConfig's unit for this card through the native ad manager; the
     * screen is named scene for analytics.
     */
    public void loadAd(Activity activity, AdConfig adConfig, String scene) {
        this.activity = activity;
        this.adConfig = adConfig;
        // The BannerAdListener wraps this card, and the config's placement picks the ad unit.
        AdManagerFallback.INSTANCE.attachView(activity, this, adConfig.placement, scene, new BannerAdListener(this));
    }

    /**
     * Static entry point for filling a card with a received ad; it only delegates to the private
     * setNativeAd.
     */
    public static void bindNativeAd(RemoteNameNativeADView adView, NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
    }


    public interface NameNativeADListener {
    }

    /**
     * The ad is stored even when it is null or lacks media content, but in those cases no view is
     * registered or changed. The casts assume the ad is an AdmobNativeAd whose media content is a
     * MediaContent.
     */
    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            adView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
            // Only media wider than 16:9 gets a fixed height; narrower media keeps the layout's
            // height. Worked example: screen width 1080 px and dp2px(16) = 48 give width 1080 -
            // 192 = 888. With ratio 2.0, height = 889 / 2 = 444.5, which becomes 444.
            if (aspectRatio > 1.7777778f) {
                float width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 16.0F) * 2 * 2;
                float height = (width + 1) / aspectRatio;
                mediaView.getLayoutParams().height = (int) height;
            }
            // The icon view is registered and shown only when the ad has an icon; otherwise it is
            // removed from the layout.
            NativeAdIcon icon = ((AdmobNativeAd) nativeAd).icon;
            if (icon != null) {
                adView.setIconView(iconView);
                iconView.setVisibility(VISIBLE);
                iconView.setImageDrawable(icon.drawable);
            } else {
                iconView.setVisibility(GONE);
            }
            String headline = nativeAd.getHeadline();
            // The headline view is registered whether or not the headline text is null.
            adView.setHeadlineView(headlineView);
            headlineView.setText(headline);

            String body1 = nativeAd.getBody();
            // A null body hides the body view. No branch here sets it visible again.
            if (body1 != null) {
                adView.setBodyView(bodyView);
                bodyView.setText(body1);
            } else {
                bodyView.setVisibility(GONE);
            }
            Double rating = nativeAd.getStarRating();
            // Stars appear only for a positive rating, and the number beside them is the Double's
            // string form, for example "4.5".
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
            // The call-to-action view is registered only for non-null text; its visibility is
            // never changed here.
            if (download != null) {
                adView.setCallToActionView(downloadView);
                downloadView.setText(download);
            }

            // Runs last, after every asset view has been registered, so the Google Mobile Ads SDK
            // sees the complete set of views when the ad is attached.
            adView.setNativeAd(nativeAd);
        }
    }

}
