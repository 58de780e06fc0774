/*
 * Ad-event listener tied to one host activity, where the constructor's index decides how the host
 * is cast and what happens: 0 means a BrandListActivity, 1 a BrowserActivity, 2 an
 * ImgOnlineActivity, and any other value a MirrorActivity. Only onAdStateChanged does any work;
 * every other callback switches on the index with no cases and returns at once. On a state change,
 * the brand host either requests another brandList ad or opens the remote for the chosen brand.
 * The browser, image and mirror hosts start casting or open cast settings once the user is VIP or
 * the matching UnlockFlags field is set.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.tv.remote.control.all.tv.controller.db.BrandDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public final class HostEventListener implements AdEventListener {

    public final AppCompatActivity host;
    /**
     * Picks the branch in onAdStateChanged and the class host is cast to, so it must agree with
     * the host's real class or the cast throws ClassCastException.
     */
    public final int index;

    public HostEventListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.host = appCompatActivity;
    }

    @Override
    public final void onAdClicked() {
        switch (this.index) {
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.index) {
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.index) {
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.index) {
        }
    }

    @Override
    public final void onAdStateChanged(boolean value) {
        switch (this.index) {
            case 0:
                BrandListActivity brandListActivity = (BrandListActivity) this.host;
                // With no unlock pending, the listener only asks AdLoader2 for a new brandList ad
                // and leaves navigation alone.
                if (!brandListActivity.unlockPending) {
                    AdLoader2.getInstance().loadAd(brandListActivity, AdPlacement2.brandList, new SimpleCallback());
                    return;
                }
                // Every stored brand row is loaded to find the current brand's flags; with no
                // rows, isOpen stays false and count stays 1, so control goes straight to
                // navigation.
                List findAll = LitePal.findAll(BrandDataBean.class, new long[0]);
                boolean isOpen = false;
                int count = 1;
                if (findAll.isEmpty()) {
                    count = 1;
                } else {
                    Iterator it = findAll.iterator();
                    // The loop never stops early, so when several rows match case-insensitively
                    // the last one wins; e.g. rows "abc" (open, count 1) then "ABC" (closed, count
                    // 3) with brandName "Abc" end with isOpen false and count 3.
                    while (it.hasNext()) {
                        BrandDataBean brandDataBean = (BrandDataBean) it.next();
                        if (!TextUtils.isEmpty(brandDataBean.getName()) && brandDataBean.getName().equalsIgnoreCase(brandListActivity.brandName)) {
                            isOpen = brandDataBean.isOpen();
                            count = brandDataBean.getCount();
                        }
                    }
                }
                if (isOpen) {
                    // An open brand with count 1 has its stored count raised to 2 for rows whose
                    // name equals the lower-cased brandName, so later state changes for that brand
                    // take the path below without updating.
                    if (count == 1) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("count", (Integer) 2);
                        LitePal.updateAll(BrandDataBean.class, contentValues, "name = ?", brandListActivity.brandName.toLowerCase());
                        Bundle bundle = new Bundle();
                        bundle.putString("brand_name", brandListActivity.brandName.toLowerCase(Locale.ROOT));
                        // Each of the three paths ends the same way: remote type "ir" opens the
                        // remote directly, and any other type starts ChooseWifiActivity with
                        // request code 2 and the brand name, lower-cased with Locale.ROOT, under
                        // "brand_name".
                        if (brandListActivity.remoteType.equals("ir")) {
                            brandListActivity.openRemote();
                            return;
                        } else {
                            brandListActivity.startActivityForResultOf(2, ChooseWifiActivity.class, bundle);
                            return;
                        }
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("brand_name", brandListActivity.brandName.toLowerCase(Locale.ROOT));
                    if (brandListActivity.remoteType.equals("ir")) {
                        brandListActivity.openRemote();
                        return;
                    } else {
                        brandListActivity.startActivityForResultOf(2, ChooseWifiActivity.class, bundle2);
                        return;
                    }
                }
                // Reached when the brand is not open or has no matching row; it navigates as above
                // and leaves the stored count untouched.
                Bundle bundle3 = new Bundle();
                bundle3.putString("brand_name", brandListActivity.brandName.toLowerCase(Locale.ROOT));
                if (brandListActivity.remoteType.equals("ir")) {
                    brandListActivity.openRemote();
                    return;
                } else {
                    brandListActivity.startActivityForResultOf(2, ChooseWifiActivity.class, bundle3);
                    return;
                }
            case 1:
                int browserRequestCode = BrowserActivity.requestCode;
                MvpBaseActivity browserActivity = (BrowserActivity) this.host;
                // Casting starts only with a non-null presenter and either VIP status or
                // castUnlocked; otherwise the event is ignored.
                if ((BrowserModel) browserActivity.presenter != null && (AppUtils.isVip() || UnlockFlags.castUnlocked)) {
                    BrowserModel browserModel = (BrowserModel) browserActivity.presenter;
                    if (browserModel != null) {
                        browserModel.startCast();
                    }
                }
                return;
            case 2:
                int imgRequestCode = ImgOnlineActivity.requestCode;
                MvpBaseActivity imgOnlineActivity = (ImgOnlineActivity) this.host;
                // Same gate as the browser case, using the same castUnlocked flag.
                if ((ImgOnlineModel) imgOnlineActivity.presenter != null && (AppUtils.isVip() || UnlockFlags.castUnlocked)) {
                    ImgOnlineModel imgOnlineModel = (ImgOnlineModel) imgOnlineActivity.presenter;
                    if (imgOnlineModel != null) {
                        imgOnlineModel.startCast();
                    }
                }
                return;
            default:
                int mirrorRequestCode = MirrorActivity.requestCode;
                MirrorActivity mirrorActivity = (MirrorActivity) this.host;
                // Mirroring uses its own mirrorUnlocked flag alongside VIP status; with neither
                // set, or with a null presenter, nothing happens.
                if ((MirrorPresenter) mirrorActivity.presenter != null && (AppUtils.isVip() || UnlockFlags.mirrorUnlocked)) {
                    mirrorActivity.openCastSettings();
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad2(AdEvent adEvent) {
        switch (this.index) {
        }
    }

    @Override
    public final void onAdLoaded2(TypeTaggedHelper typeTaggedHelper) {
        switch (this.index) {
        }
    }
}
