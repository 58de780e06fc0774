/*
 * Shows one native ad card on the home screen and links six placeholder views into a timed color
 * animation. The constructors inflate the layout and cache its child views. bindNativeAd fills the
 * cached views from a NativeAd and registers each one with the UnifiedNativeAdView before handing
 * it the ad. setHomeNativeADListener gives the six placeholders to the object behind the
 * listener's listenerRef and appends one AnimationQueue to that object's animationQueues. The
 * listener must therefore be a MainActivity.MainActivityAdListener whose reference is still set.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view;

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
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationQueue;
import com.aldenex.tv.remote.control.all.tv.controller.AnimationTarget;
import com.aldenex.tv.remote.control.all.tv.controller.AdmobNativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.ColorAnimationParams;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaContent;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAd;
import com.aldenex.tv.remote.control.all.tv.controller.NativeAdIcon;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

public class HomeEmptyADView extends ConstraintLayout {
    public HomeEmptyAdListener listener;
    public UnifiedNativeAdView unifiedAdView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView ratingNumView;
    public TextView downloadView;

    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;
    public View viewSix;

    /**
     * Read only by setNativeAd for the screen width. Nothing in this class assigns it, so a caller
     * must set it before binding media wider than 16:9.
     */
    public Activity activity;
    public AdConfig adConfig;

    /**
     * Holds the last ad passed to bindNativeAd, even when that ad is null or has no media content
     * and nothing was bound.
     */
    public NativeAd nativeAd;
    public boolean loaded;
    public int count = 0;
    public HomeEmptyADView(Context context) {
        super(context);
        initView(context);
    }

    public HomeEmptyADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeEmptyADView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * setNativeAd is private, so this static method is the only way to bind an ad from outside the
     * class.
     */
    public static void bindNativeAd(HomeEmptyADView adLayout, NativeAd nativeAd) {
        adLayout.setNativeAd(nativeAd);
    }

    /**
     * All three constructors call this. Inflating with this as root attaches the layout's views to
     * this ConstraintLayout, so the findViewById calls that follow search this card's own
     * hierarchy. Each cast assumes that the layout id belongs to a widget of that type.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_home_empty_native_ad, this);
        unifiedAdView = (UnifiedNativeAdView) findViewById(R.id.ad_view);
        mediaView = (MediaView) findViewById(R.id.media_view);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        headlineView = (TextView) findViewById(R.id.tv_headline);
        bodyView = (TextView) findViewById(R.id.tv_body1);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        ratingNumView = (TextView) findViewById(R.id.rating_num);
        downloadView = (TextView) findViewById(R.id.tv_download);

        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewThree = findViewById(R.id.view_three);
        viewFour = findViewById(R.id.view_four);
        viewFive = findViewById(R.id.view_five);
        viewSix = findViewById(R.id.view_six);
    }

    public UnifiedNativeAdView getNativeAdView(){
        return unifiedAdView;
    }


    private void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // Without media content nothing is bound: the views keep their layout state and
        // unifiedAdView never receives the ad.
        if (nativeAd == null || nativeAd.getMediaContent() == null) {
            return;
        }


        unifiedAdView.setMediaView(mediaView); //这里首先绑定MediaView

        mediaView.setMediaContent(nativeAd.getMediaContent());
        // The cast assumes the media content is this project's MediaContent type. The ratio is
        // width divided by height.
        float aspectRatio = ((MediaContent) nativeAd.getMediaContent()).getAspectRatio();
        // 16/9f is float division (about 1.778); plain 16/9 would be the integer 1. Media at or
        // below 16:9 keeps the height from the layout. For example, a 2:1 image takes this branch
        // and a 4:3 image does not.
        if (aspectRatio > 16/9f) {
            // Divides the available width by the ratio so the image keeps its proportions.
            // Example: if getScreenWidth gives 1080 and dpToPx(activity, 16) gives 48, the width
            // is 1080 - 192 + 1 = 889. A ratio of 2.0 then gives 444.5, which the int cast
            // truncates to 444.
            float v = (DisplayUtils.getScreenWidth(activity)
                    - DisplayUtils.dpToPx(activity, 16) * 2 * 2 + 1) / aspectRatio;
            mediaView.getLayoutParams().height = (int)v;
        }

        //绑定其他视图并填充相应数据
        NativeAdIcon icon = ((AdmobNativeAd) nativeAd).icon;
        // The cast on the line above needs an AdmobNativeAd; any other NativeAd throws
        // ClassCastException. The icon view is registered only when an icon exists and is hidden
        // otherwise.
        if(icon != null) {
            unifiedAdView.setIconView(iconView);
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.drawable);
        } else {
            iconView.setVisibility(GONE);
        }

        String headline = nativeAd.getHeadline();
        // The headline is registered and set in every case, even when getHeadline returns null.
        unifiedAdView.setHeadlineView(headlineView);
        headlineView.setText(headline);

        String body = nativeAd.getBody();
        // A null body hides bodyView. The non-null branch does not change visibility, so bodyView
        // keeps whatever visibility it already has.
        if(body != null) {
            unifiedAdView.setBodyView(bodyView);
            bodyView.setText(body);
        } else {
            bodyView.setVisibility(GONE);
        }

        Double rating = nativeAd.getStarRating();
        // A rating that is null or not above 0 hides both the bar and the number. Example: 4.5
        // sets the bar to 4.5f and the label to "4.5". A rating of 4.0 shows "4.0", because
        // String.valueOf keeps the decimal.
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
        // With no call to action, downloadView keeps its layout text and is not registered as the
        // call-to-action view.
        if(callToAction != null) {
            unifiedAdView.setCallToActionView(downloadView);
            downloadView.setText(callToAction);
        }

        // Comes after every asset view is registered, so the ad view has all of them when it
        // receives the ad.
        unifiedAdView.setNativeAd(nativeAd);
    }

    /**
     * The parameter is the empty HomeEmptyAdListener type, but every step below casts it to
     * MainActivity.MainActivityAdListener and dereferences listenerRef.get(). Any other
     * implementation throws ClassCastException, and a null from get() throws NullPointerException.
     * Each call appends one more queue to animationQueues.
     */
    public void setHomeNativeADListener(HomeEmptyAdListener listener) {
        this.listener = listener;

        View viewOne= this.viewOne;
        View viewTwo= this.viewTwo;
        View viewThree= this.viewThree;
        View viewFour= this.viewFour;
        View viewFive= this.viewFive;
        View viewSix= this.viewSix;

        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewOne = viewOne;
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewTwo = viewTwo;
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewThree = viewThree;
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewFour = viewFour;
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewFive = viewFive;
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().viewSix = viewSix;

        // 创建View渐变动画集
        AnimationQueue animationQueue = new AnimationQueue();
        // Only the first target is constructed directly. Targets two to six come from
        // AnimationHelper.createTarget, which receives both the shared animationQueues list and
        // this queue.
        AnimationTarget animationTargetOne = new AnimationTarget(null);
        animationTargetOne.view = viewOne;
        // The first target passes the same color for both color arguments, while targets two to
        // six pass two different colors. Every target passes 1000 and a LinearInterpolator.
        ColorAnimationParams colorAnimationParamsOne = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#21292E"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetOne.params = colorAnimationParamsOne;
        animationQueue.addTarget(animationTargetOne);

        // addSpace follows every addTarget, so the queue alternates target and space six times and
        // ends with a space.
        animationQueue.addSpace();
        AnimationTarget animationTargetTwo = AnimationHelper.createTarget(((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues,
                animationQueue,
                null);
        animationTargetTwo.view = viewTwo;
        ColorAnimationParams colorAnimationParamsTwo = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#273239"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetTwo.params = colorAnimationParamsTwo;
        animationQueue.addTarget(animationTargetTwo);

        animationQueue.addSpace();
        AnimationTarget animationTargetThree = AnimationHelper.createTarget(((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues,
                animationQueue,
                null);
        animationTargetThree.view = viewThree;
        ColorAnimationParams colorAnimationParamsThree = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#273239"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetThree.params = colorAnimationParamsThree;
        animationQueue.addTarget(animationTargetThree);

        animationQueue.addSpace();
        AnimationTarget animationTargetFour = AnimationHelper.createTarget(((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues,
                animationQueue,
                null);
        animationTargetFour.view = viewFour;
        ColorAnimationParams colorAnimationParamsFour = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#273239"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetFour.params = colorAnimationParamsFour;
        animationQueue.addTarget(animationTargetFour);

        animationQueue.addSpace();
        AnimationTarget animationTargetFive = AnimationHelper.createTarget(((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues,
                animationQueue,
                null);
        animationTargetFive.view = viewFive;
        ColorAnimationParams colorAnimationParamsFive = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#273239"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetFive.params = colorAnimationParamsFive;
        animationQueue.addTarget(animationTargetFive);

        animationQueue.addSpace();
        AnimationTarget animationTargetSix = AnimationHelper.createTarget(((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues,
                animationQueue,
                null);
        animationTargetSix.view = viewSix;
        ColorAnimationParams colorAnimationParamsSix = new ColorAnimationParams(Color.parseColor("#21292E"),
                Color.parseColor("#273239"),
                0f,
                1000,
                new LinearInterpolator());
        animationTargetSix.params = colorAnimationParamsSix;
        animationQueue.addTarget(animationTargetSix);

        // The queue is appended only once it is complete, after all six targets and spaces are in
        // it.
        animationQueue.addSpace();
        ((MainActivity.MainActivityAdListener) listener).listenerRef.get().animationQueues.add(animationQueue);
    }

    /**
     * Declares no methods; setHomeNativeADListener relies only on the cast to
     * MainActivity.MainActivityAdListener.
     */
    public interface HomeEmptyAdListener {

    }
}
