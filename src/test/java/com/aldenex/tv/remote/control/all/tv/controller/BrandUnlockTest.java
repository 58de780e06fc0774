package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.db.BrandDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J7: a locked brand asks for a rating first, then for the rewarded-ad unlock (the ad stand-in has no fill). */
public class BrandUnlockTest extends AppTest {

    static void pickPopular(BrandListActivity brands, int cell) {
        RecyclerView popular = brands.rootView.findViewById(R.id.rv_popular_brand);
        AddWifiRemoteTest.tap(AddWifiRemoteTest.rowChild(popular, cell, R.id.tv_brand));
    }

    static void assertOpened(BrandListActivity brands, String brand) {
        Intent next = shadowOf(brands).getNextStartedActivity();    // the last one
        shadowOf(brands).clearNextStartedActivities();
        assertEquals(ChooseWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(brand, next.getStringExtra("brand_name"));
    }

    @Test
    public void ratingThenRewardedUnlockWithoutFill() {
        BrandListActivity brands = AddWifiRemoteTest.openWifiBrandList(launch());
        // popular Wi-Fi order: Roku, Samsung, LG, Hisense, Philips ...
        pickPopular(brands, 0);                      // the first pick is free
        assertOpened(brands, "roku");

        pickPopular(brands, 1);                      // locked: asks for a rating
        assertNull(shadowOf(brands).getNextStartedActivity());
        assertTrue(brands.ratingBarDialog.isShowing());
        RatingBar bar = brands.ratingBarDialog.findViewById(R.id.ratingBar);
        bar.setRating(5f);                           // set by code: not an answer
        assertTrue(brands.ratingBarDialog.isShowing());
        ratedByUser(bar, 5f);
        assertFalse(brands.ratingBarDialog.isShowing());
        // 5 stars: the store page opens, then the brand goes on
        assertEquals("samsung", shadowOf(brands).getNextStartedActivity().getStringExtra("brand_name"));
        Intent store = shadowOf(brands).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());

        // no network and Wi-Fi off: the network error dialog instead of the unlock offer
        ConnectivityManager cm = (ConnectivityManager) brands.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ((WifiManager) brands.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        pickPopular(brands, 2);
        assertNull(brands.rewardDialog);
        AddWifiRemoteTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // with Wi-Fi on again: the rewarded-ad offer, declined
        ((WifiManager) brands.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        pickPopular(brands, 2);
        assertTrue(brands.rewardDialog.isShowing());
        AddWifiRemoteTest.tap(brands.rewardDialog.findViewById(R.id.tv_cancel));
        assertFalse(brands.rewardDialog.isShowing());
        assertNull(shadowOf(brands).getNextStartedActivity());
        // offered again: the ad has no fill
        pickPopular(brands, 2);
        assertTrue(brands.rewardDialog.isShowing());
        TextView watch = brands.rewardButton;
        assertEquals(brands.getString(R.string.ad_loading), watch.getText().toString());
        assertFalse(watch.isEnabled());
        // after 6 s without an ad the button is offered anyway and the failure is remembered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(watch.isEnabled());
        assertEquals(brands.getString(R.string.watch), watch.getText().toString());
        assertEquals(Boolean.TRUE, PrefsHelper.get(brands, "fail", Boolean.FALSE));
        AddWifiRemoteTest.tap(watch);
        assertFalse(brands.rewardDialog.isShowing());
        assertOpened(brands, "lg");

        // a brand whose row is open goes on without asking
        BrandDataBean open = new BrandDataBean();
        open.setName("Hisense");
        open.setOpen(true);
        open.setCount(1);
        open.save();
        pickPopular(brands, 3);
        assertOpened(brands, "hisense");
    }

    /** A user's tap on the stars: the dialog's own listener with fromUser true. */
    static void ratedByUser(RatingBar bar, float rating) {
        RatingBar.OnRatingBarChangeListener listener = bar.getOnRatingBarChangeListener();
        bar.setRating(rating);
        listener.onRatingChanged(bar, rating, true);
    }
}
