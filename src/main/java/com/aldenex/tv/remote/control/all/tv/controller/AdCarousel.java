package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * House ads rotating in one container: one ad view (laid out by adapter) shows ads[currentIndex];
 * once the container is drawn the next ad follows every 10 seconds until the timer is cancelled.
 */
public final class AdCarousel {
    private static final long ROTATE_MILLIS = 10000L;

    public WeakReference containerRef;
    public boolean attached;
    public Timer timer;
    public int currentIndex;
    public List ads;
    public AdAdapter adapter;
    private View adView;

    /** Makes a container ready to show house ads. */
    public static void prepareContainer(ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public boolean canShow() {
        return containerRef != null && containerRef.get() != null && adapter != null && adapter.getLayoutId() != null;
    }

    public void attachView(ViewGroup container, View view, Object extra) {
        container.addView(view);
        this.adView = view;
        this.attached = true;
    }

    /** Shows the ad at currentIndex and moves the index on. */
    public void showNext() {
        if (ads == null || ads.isEmpty() || adView == null || adapter == null) {
            return;
        }
        if (currentIndex >= ads.size()) {
            currentIndex = 0;
        }
        HouseAd ad = (HouseAd) ads.get(currentIndex);
        currentIndex = (currentIndex + 1) % ads.size();
        AdText text = ad.description;
        setText(adapter.getTitleViewId(), text == null ? "" : text.headline);
        setText(adapter.getInfoViewId(), text == null ? "" : text.body);
        setText(adapter.getActionViewId(), text == null ? "" : text.callToAction);
        Integer iconId = adapter.getIconViewId();
        View icon = iconId == null ? null : adView.findViewById(iconId);
        if (icon instanceof ImageView && !TextUtils.isEmpty(ad.iconUrl)) {
            Glide.with(icon).load(ad.iconUrl).into((ImageView) icon);
        }
    }

    private void setText(Integer id, String value) {
        View view = id == null ? null : adView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
    }

    /** First draw of the container: the rotation starts when there is more than one ad. */
    public void onDrawn() {
        if (timer != null || ads == null || ads.size() < 2) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                main.post(AdCarousel.this::showNext);
            }
        }, ROTATE_MILLIS, ROTATE_MILLIS);
    }

    /** Stops the rotation and removes the ad view from its container. */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        attached = false;
        ads = null;
    }
}
