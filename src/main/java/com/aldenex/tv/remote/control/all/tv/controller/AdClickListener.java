package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.view.MediumOurApps;

/**
 * Tap on the promo card of a MediumOurApps: opens the promoted app's store page (the store app,
 * else the store web page). Without a promoted package nothing happens.
 */
public final class AdClickListener implements View.OnClickListener {
    public final MediumOurApps view;

    public AdClickListener(MediumOurApps view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String packageName = view.packageName;
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
