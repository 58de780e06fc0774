package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.startPage.StartActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J24: without premium the screens ask for their ads; the ad stand-ins fill none and every screen carries on. */
@Config(qualifiers = "w411dp-h891dp")
public class AdsTest extends AppTest {

    /** The screens (scene names) whose banner was asked for, from the app's ad analytics. */
    static List<String> bannersAskedFor() {
        List<String> scenes = new ArrayList<>();
        for (Object[] event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events) {
            if ("ReqShow".equals(event[0])) {
                scenes.add(((Bundle) event[1]).getString("value"));
            }
        }
        return scenes;
    }

    static void assertNoBannerIn(ViewGroup frame) {
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void unfilledBannersAndInterstitialsLetHomeAndRemoteCarryOn() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.clear();
        saveRemote("Roku TV", "wifi", "Roku", "127.0.0.2", "");   // no TV answers there
        MainActivity home = (MainActivity) launch();
        assertFalse(AppUtils.isPremium());
        assertTrue(bannersAskedFor().contains("Adaptive_MainPage"));
        assertNoBannerIn(home.findViewById(R.id.main_banner));
        assertFalse(home.adShown);
        assertTrue(TypeDispatcher.getInstance().isActive());       // interstitials are on

        // the interstitial before a remote opens is not filled: the remote opens
        RecyclerView list = home.findViewById(R.id.rv_remote);
        waitUntil("home list row", () -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).performClick();
        RokuActivity roku = (RokuActivity) next(home);
        assertTrue(bannersAskedFor().contains("Adaptive_RemotePage"));
        assertNoBannerIn(roku.getBinding().frameBannerRoku);

        // back: the interstitial is not filled, the remote screen closes
        roku.onBackPressed();
        assertTrue(roku.isFinishing());
    }

    @Test
    public void appOpenAdWithoutFillLeavesTheAppWhereItWas() {
        // the app's start with its screens' lifecycles in hand: splash, then home
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent toHome = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, toHome).setup();

        // to the background and back: the app-open ad has no fill, the home stays in front
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        home.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertFalse(home.get().isFinishing());
        assertFalse(BaseAdController.adShowing);
    }
}
