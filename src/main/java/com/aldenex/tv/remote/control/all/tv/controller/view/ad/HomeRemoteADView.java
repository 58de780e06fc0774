/*
 * Shows a home-screen native ad card that starts out as an in-house promotion and can be replaced
 * by a loaded ad. The constructor inflates the card, finds its asset views and fills them from the
 * first PromoConfig.promoApps entry. loadAd records the activity and placement and starts a
 * request through AdHelper with an AdLoadCallback built on this view. bindNativeAd hands a result
 * to setNativeAd, which stores it and, when it has media content, registers and fills the asset
 * views; destroyAd releases the stored ad.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.aldenex.tv.remote.control.all.tv.controller.AdHelper;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.AdTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.PromoConfig;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.Map;

public class HomeRemoteADView extends ConstraintLayout {

    public RemoteAdListener listener;

    public interface RemoteAdListener {
        void onAdClosed();

        void onAdClicked();
    }

    public NativeAdView nativeAdView;
    public MediaView mediaView;
    public ImageView iconView;
    public TextView headlineView;
    public RatingBar ratingBar;
    public TextView ratingText;
    public TextView downloadView;

    public NativeAd nativeAd;

    public int adIndex;
    public boolean adLoading;
    public AdPlacement adPlacement;

    public Activity activity;

    public String packageName = "";

    public HomeRemoteADView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search this subtree.
        LayoutInflater.from(context).inflate(R.layout.layout_home_native_ad, this);

        nativeAdView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        ratingBar = findViewById(R.id.rating_bar);
        ratingText = findViewById(R.id.rating_num);
        downloadView = findViewById(R.id.tv_download);

        // With no promo entries the views keep the layout's content; otherwise only the first
        // entry is used, and a missing name or big value appears as the text null.
        if (PromoConfig.promoApps.size() > 0) {
            Map<String, String> map = PromoConfig.promoApps.get(0);
            packageName = map.get("package");
            String adName = map.get("name");
            String adBig = map.get("big");
            headlineView.setText(adName + " - " + adBig);
            String rating = map.get("rating");
            // A missing rating becomes 4.5, drawing four and a half stars; a non-numeric value
            // makes parseFloat throw and aborts construction.
            if (rating == null) {
                rating = "4.5";
            }
            float ratingF = Float.parseFloat(rating);
            ratingBar.setRating(ratingF);
            ratingText.setText(rating);
            String number = map.get("id");
            if (number == null) {
                number = "1";
            }
            int id = Integer.parseInt(number);
            // A missing id counts as 1, the cast artwork; ids outside 1 to 3 match no case and
            // leave the layout's icon and background.
            switch (id) {
                case 1:
                    iconView.setImageResource(R.drawable.ic_cast_logo);
                    mediaView.setBackgroundResource(R.drawable.ic_cast_poster);
                    break;
                case 2:
                    iconView.setImageResource(R.drawable.ic_mirror_logo);
                    mediaView.setBackgroundResource(R.drawable.ic_mirror_poster);
                    break;
                case 3:
                    iconView.setImageResource(R.drawable.ic_ac_logo);
                    mediaView.setBackgroundResource(R.drawable.ic_ac_poster);
                    break;
            }
        }

        nativeAdView.setOnTouchListener(new AdTouchListener(this));
    }

    public void loadAd(Activity context, AdPlacement p) {
        activity = context;
        adPlacement = p;
        // adLoading is cleared before the request, and the callback is built on this view so a
        // result can be bound back to this card.
        adLoading = false;
        AdHelper.loadNativeAd(context, p, 1, new AdLoadCallback(this), 1);
    }

    public static void bindNativeAd(HomeRemoteADView adView, NativeAd nativeAd) {
        adView.setNativeAd(nativeAd);
    }

    private void setNativeAd(NativeAd nativeAd) {
        // The ad is stored before the media check, so destroyAd releases it even if it was never
        // bound; a null ad or one without media keeps the promo content.
        this.nativeAd = nativeAd;
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            nativeAdView.setMediaView(mediaView);
            mediaView.setMediaContent(nativeAd.getMediaContent());
            final float aspectRatio = nativeAd.getMediaContent().getAspectRatio();
            // Only ads wider than 16:9 (about 1.78) resize the media view. Example: if
            // getScreenWidth gives 1080 and dpToPx(16) gives 48, the width is 1080 - 192 + 1 =
            // 889, and a ratio of 2.0 sets the height to (int) 444.5 = 444.
            if (aspectRatio > (16f / 9f)) {
                float scale = (AdHelper.getScreenWidth(activity) - AdHelper.dpToPx(activity, 16f) * 2 * 2 + 1) / aspectRatio;
                mediaView.getLayoutParams().height = (int) scale;
            }

            NativeAd.Image icon = nativeAd.getIcon();
            // Without an icon the view is hidden and left unregistered, so the promo logo does not
            // remain visible.
            if (icon != null) {
                nativeAdView.setIconView(iconView);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageDrawable(icon.getDrawable());
            } else {
                iconView.setVisibility(View.GONE);
            }

            String headline = nativeAd.getHeadline();
            nativeAdView.setHeadlineView(headlineView);
            headlineView.setText(headline);

            Double starRating = nativeAd.getStarRating();
            // A null or non-positive rating hides both the bar and its number; a positive one
            // shows both, with the text in the double's form, such as 4.5.
            if (starRating != null && starRating > 0) {
                nativeAdView.setStarRatingView(ratingBar);
                ratingBar.setRating(starRating.floatValue());
                ratingText.setText(String.valueOf(starRating));
                ratingBar.setVisibility(VISIBLE);
                ratingText.setVisibility(VISIBLE);
            } else {
                ratingBar.setVisibility(GONE);
                ratingText.setVisibility(GONE);
            }


            String cta = nativeAd.getCallToAction();
            // With no call to action the download view is neither registered nor changed.
            if (cta != null) {
                nativeAdView.setCallToActionView(downloadView);
                downloadView.setText(cta);
            }

            // The ad is attached last, after every asset view in use has been registered on the
            // NativeAdView.
            nativeAdView.setNativeAd(nativeAd);
        }
    }


    /**
     * Releases the ad stored by the last setNativeAd call; before any bind, or after a null one,
     * nothing happens.
     */
    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setHomeNativeADListener(RemoteAdListener l) {
        listener = l;
    }
}
