package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.view.ad.HomeRemoteADView;

/**
 * Touch on the promo card of a HomeRemoteADView: while no native ad is bound, a tap opens the
 * promoted app's store page. Touches on a bound native ad are left to the ad view.
 */
public final class AdTouchListener implements View.OnTouchListener {
    public final HomeRemoteADView view;

    public AdTouchListener(HomeRemoteADView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (view.nativeAd != null || event.getAction() != MotionEvent.ACTION_UP || TextUtils.isEmpty(view.packageName)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + view.packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
