/*
 * Card view for the test remote pages that inflates layout_test_native_ad, fills it from a native
 * ad and animates five placeholder views while the ad loads. Each constructor calls initView,
 * which caches the asset and placeholder views by id. setTestNativeADListener always stores the
 * listener, and for a NativeAdListener it publishes the placeholders on TestRemoteActivity and
 * starts their animation queue. bindNativeAd then fills the media, icon, headline, rating and
 * call-to-action views and registers them with the UnifiedNativeAdView. The activity field must be
 * set before binding media wider than 16:9, because setNativeAd reads the screen width from it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdLoader;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationQueue;
import com.aldenex.tv.remote.control.all.tv.controller.ColorAnimationParams;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationHelper;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationTarget;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.TestRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;

public class TestNativeADView extends ConstraintLayout {
    /**
     * Root ad container; setNativeAd registers each filled asset view with it and hands it the ad
     * last.
     */
    public UnifiedNativeAdView adView;

    /**
     * Read only when sizing wide media in setNativeAd; callers assign it, as this class never
     * does.
     */
    public Activity activity;
    /** The placement the test pages load this card's ad for. */
    public com.aldenex.tv.remote.control.all.tv.controller.AdPlacement placement;

    /**
     * Any TestNativeAdListener, including null, is stored here; only a NativeAdListener also gets
     * the placeholder animation.
     */
    public TestNativeAdListener testNativeAdListener;

    /**
     * Overwritten on every bind, even when the ad is null or has no media content and nothing is
     * shown.
     */
    public NativeAd nativeAd;

    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView callToActionView;

    public boolean isLoaded;

    public NativeAdLoader nativeAdLoader;

    /**
     * Loading placeholders that setTestNativeADListener shares with TestRemoteActivity and
     * animates.
     */
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;

    public int adIndex;

    public UnifiedNativeAdView getNativeAdView() {
        return adView;
    }

    /**
     * Has no methods; the concrete NativeAdListener is what carries the activity used for the
     * placeholders.
     */
    public interface TestNativeAdListener {
    }

    public TestNativeADView(Context context) {
        super(context);
        initView(context);
    }

    public TestNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TestNativeADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Static entry point that delegates to the private setNativeAd.
     */
    public static void bindNativeAd(TestNativeADView view, NativeAd nativeAd) {
        view.setNativeAd(nativeAd);
    }

    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;

        // A null ad or one without media content skips all of the binding below, leaving the views
        // as they were and adView without an ad.
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            // Register the MediaView with the ad view.
            adView.setMediaView(mediaView);

            mediaView.setMediaContent(nativeAd.getMediaContent());

            // Media wider than 16:9 gets a height that fits the padded screen width
            float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
            if (aspectRatio > 1.7777778f) {
                // For example, a 1080 px screen with dp2px(16) returning 48 gives imageH = 1080 -
                // 192 = 888. At an aspect ratio of 2.0, mediaH = (int)(889 / 2.0) = 444. Ratios at
                // or below 16:9 keep the height set in the layout.
                float imageH = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 16.0F) * 2 * 2;
                int mediaH = (int)((imageH + 1) / aspectRatio);
                ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                params.height = mediaH;
            }

            // The cast requires a AdmobNativeAd. Without an icon, the icon view is hidden
            // and not registered with the ad view.
            NativeAdIcon iconDrawable = ((AdmobNativeAd) nativeAd).icon;
            // Reached only for an AdmobNativeAd, since the cast above throws for other NativeAd
            // types.
            if (iconDrawable != null) {
                adView.setIconView(this.iconView);
                this.iconView.setVisibility(View.VISIBLE);
                this.iconView.setImageDrawable(iconDrawable.drawable);
            } else {
                this.iconView.setVisibility(View.GONE);
            }

            String headline = nativeAd.getHeadline();
            adView.setHeadlineView(this.headlineView);
            this.headlineView.setText(headline);

            Double rating = nativeAd.getStarRating();
            // Zero, negative or null ratings hide both the bar and the numeric label. A rating of
            // 4.5 shows the bar at 4.5 and the label "4.5".
            if (rating != null && rating > 0) {
                adView.setStarRatingView(this.ratingBar);
                this.ratingBar.setVisibility(View.VISIBLE);
                this.ratingNumView.setVisibility(View.VISIBLE);
                this.ratingBar.setRating(rating.floatValue());
                this.ratingNumView.setText(String.valueOf(rating));
            } else {
                this.ratingBar.setVisibility(View.GONE);
                this.ratingNumView.setVisibility(View.GONE);
            }

            String cta = nativeAd.getCallToAction();
            // When the ad has no call to action, the view is neither registered nor updated and
            // keeps its previous text.
            if (cta != null) {
                adView.setCallToActionView(this.callToActionView);
                this.callToActionView.setText(cta);
            }

            // Placed after all the registrations above, so every asset view is set on adView
            // before it receives the ad.
            adView.setNativeAd(nativeAd);
        }
    }

    /**
     * Shared by all three constructors. It inflates layout_test_native_ad into this view and looks
     * up each child by id; an id absent from the layout leaves that field null.
     */
    public final void initView(Context context) {
        View.inflate(context, R.layout.layout_test_native_ad, this);
        adView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        ratingBar = findViewById(R.id.rating_bar);
        ratingNumView = findViewById(R.id.rating_num);
        callToActionView = findViewById(R.id.tv_download);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
        viewFive = findViewById(R.id.view_five);
    }

    /**
     * Only TestRemoteActivity's NativeAdListener takes the placeholder views and their animation;
     * the A/B test page keeps no loading views, so its listener is only stored.
     */
    public void setTestNativeADListener(TestNativeAdListener adListener) {
        this.testNativeAdListener = adListener;
        // The instanceof test also returns early for a null listener, after it has been stored.
        if (!(adListener instanceof NativeAdListener)) return;

        final View viewOneFinal = viewOne;
        final View viewTwoFinal = viewTwo;
        final View viewThreeFinal = viewThree;
        final View viewFourFinal = viewFour;
        final View viewFiveFinal = viewFive;

        {
            // The listener's activity must be non-null, or the assignments below throw.
            NativeAdListener listener = (NativeAdListener) testNativeAdListener;
            TestRemoteActivity remoteActivity = listener.activity;
            // The activity keeps these placeholders in its loadingView fields, so code outside
            // this view can reach them.
            remoteActivity.loadingViewOne = viewOneFinal;
            remoteActivity.loadingViewTwo = viewTwoFinal;
            remoteActivity.loadingViewThree = viewThreeFinal;
            remoteActivity.loadingViewFour = viewFourFinal;
            remoteActivity.loadingViewFive = viewFiveFinal;

            // Animate the placeholder views while the ad is loading
            if (DisplayUtils.isActivityAlive(remoteActivity)) {
                // No animation is built when the activity is not alive, although the placeholders
                // were already published. The names animationSet1 through animationSet4 all refer
                // to this one queue, which gains one target per placeholder and is started after
                // each add.
                AnimationQueue animationSet = new AnimationQueue();

                {
                    AnimationTarget animationBuilder = new AnimationTarget(null);
                    animationBuilder.view = viewOneFinal;
                    // The first target uses the same parsed color for both ends, while the other
                    // four use two different colors; all five take 0.0F, 1000 and a linear
                    // interpolator.
                    animationBuilder.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#21292E"), 0.0F, 1000, new LinearInterpolator());
                    animationSet.add(animationBuilder);
                    animationSet.start();
                    AnimationQueue animationSet1 = animationSet;
                    // The second through fifth targets come from AnimationHelper.createTarget,
                    // given the activity's loadingAnimations and the queue; only the first is
                    // constructed directly.
                    AnimationTarget animationBuilder1 = AnimationHelper.createTarget(listener.activity.loadingAnimations, animationSet1, null);
                    animationBuilder1.view = viewTwoFinal;
                    animationBuilder1.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
                    animationSet1.add(animationBuilder1);
                    animationSet1.start();
                    AnimationQueue animationSet2 = animationSet1;
                    AnimationTarget animationBuilder2 = AnimationHelper.createTarget(listener.activity.loadingAnimations, animationSet2, null);
                    animationBuilder2.view = viewThreeFinal;
                    animationBuilder2.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
                    animationSet2.add(animationBuilder2);
                    animationSet2.start();
                    AnimationQueue animationSet3 = animationSet2;
                    AnimationTarget animationBuilder3 = AnimationHelper.createTarget(listener.activity.loadingAnimations, animationSet3, null);
                    animationBuilder3.view = viewFourFinal;
                    animationBuilder3.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
                    animationSet3.add(animationBuilder3);
                    animationSet3.start();
                    AnimationQueue animationSet4 = animationSet3;
                    AnimationTarget animationBuilder4 = AnimationHelper.createTarget(listener.activity.loadingAnimations, animationSet4, null);
                    animationBuilder4.view = viewFiveFinal;
                    animationBuilder4.params = new ColorAnimationParams(Color.parseColor("#21292E"), Color.parseColor("#273239"), 0.0F, 1000, new LinearInterpolator());
                    animationSet4.add(animationBuilder4);
                    animationSet4.start();
                    // The queue is added to the activity's loadingAnimations once all five targets
                    // are in it and started.
                    listener.activity.loadingAnimations.add(animationSet4);
                }
            }
        }
    }
}
