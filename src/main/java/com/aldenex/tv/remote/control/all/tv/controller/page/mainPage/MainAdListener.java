/*
 * Handles ad callbacks for MainActivity, and only a successful load has an effect: it sets the
 * activity's adShown flag, hides the home native ad and logs a Umeng analytics event. Failures and
 * clicks are ignored.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityCleaner;
import com.aldenex.tv.remote.control.all.tv.controller.AdAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.AdEvent;
import com.aldenex.tv.remote.control.all.tv.controller.AdEventListener3;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadedEvent;
import com.aldenex.tv.remote.control.all.tv.controller.TypeTaggedHelper;

import java.util.List;

public final class MainAdListener implements AdEventListener3 {
    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdEvent adEvent) {
        // The cast throws ClassCastException if any other AdEvent subtype is delivered here.
        AdLoadedEvent event = (AdLoadedEvent) adEvent;
        MainActivity ma = activity;

        // A load can complete after the activity has started finishing; returning then avoids
        // changing its views and logging a display for a closing screen.
        if (ma.isFinishing()) {
            return;
        }

        ma.adShown = true;
        ma.mHomeNativeAd.setVisibility(View.GONE);

        MobclickAgent.onEvent(ma, "banner_ad_display", "main_with_remote");
    }

    @Override
    public void onAdFailed(TypeTaggedHelper helper) {
    }

    /**
     * Ignores the list and returns a new ActivityCleaner on every call.
     */
    @Override
    public AdAdapter createAdView(List typeTaggedHelpers) {
        return new ActivityCleaner();
    }

    @Override
    public void onAdClicked() {
    }
}
