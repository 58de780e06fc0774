package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.db.BrandDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Brand picks on BrandListActivity.
 * <ul>
 * <li>Kind 1 (brand list row) and 2 (popular grid cell), as item-child click listeners: the picked
 * brand becomes the activity's brandName and is then let through or locked: premium users, the
 * first picks (the "select_count" preference, up to irLimit / wifiLimit) and brands already
 * unlocked (BrandDataBean open) go on; a locked brand asks for a rating the first time (until the
 * rating dialog has been answered: "no_thanks" or "rated"), afterwards for the rewarded-ad unlock
 * dialog.</li>
 * <li>Going on shows the brand page's interstitial first; this class, kind 3, is its callback.</li>
 * <li>Kind 0, the no-result button of the search: after the interstitial the typed text is taken
 * as the brand and the page goes on with it.</li>
 * </ul>
 * Going on: an IR brand opens its remote (BrandListActivity.openRemote), a Wi-Fi brand opens
 * ChooseWifiActivity (request code 2) with the lower-cased brand_name.
 */
public final class BrandClickCallback implements ReactiveMarker, BaseQuickAdapter.OnItemChildClickListener {
    public final BrandListActivity activity;
    public final int kind;

    public BrandClickCallback(BrandListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BrandListActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        String brand = kind == 1 ? ((BrandBean) item).name : (String) item;
        if (TextUtils.isEmpty(brand)) {
            return;
        }
        activity.brandName = brand;
        if (AppUtils.isPremium()) {
            activity.showInterstitial(new BrandClickCallback(activity, 3));
            return;
        }
        int selectCount = ((Integer) PrefsHelper.get(activity, "select_count", 1)).intValue();
        int limit = "ir".equals(activity.remoteType) ? BrandListActivity.irLimit : BrandListActivity.wifiLimit;
        if (selectCount <= limit) {
            PrefsHelper.put(activity, "select_count", selectCount + 1);
            activity.showInterstitial(new BrandClickCallback(activity, 3));
            return;
        }
        if (isUnlocked(brand)) {
            activity.showInterstitial(new BrandClickCallback(activity, 3));
            return;
        }
        boolean ratingAnswered = ((Boolean) PrefsHelper.get(activity, "no_thanks", Boolean.FALSE)).booleanValue()
                || ((Boolean) PrefsHelper.get(activity, "rated", Boolean.FALSE)).booleanValue();
        if (!ratingAnswered) {
            activity.showRatingDialog();
        } else {
            activity.showUnlockDialog();
        }
    }

    /** True when the brand's BrandDataBean row is open (names compare ignoring case). */
    public static boolean isUnlocked(String brand) {
        List<BrandDataBean> beans = LitePal.findAll(BrandDataBean.class);
        for (BrandDataBean bean : beans) {
            if (!TextUtils.isEmpty(bean.getName()) && bean.getName().equalsIgnoreCase(brand) && bean.isOpen()) {
                return true;
            }
        }
        return false;
    }

    /** Goes on with activity.brandName: the IR remote, or the Wi-Fi device search. */
    public static void proceed(BrandListActivity activity) {
        if (activity.isFinishing() || TextUtils.isEmpty(activity.brandName)) {
            return;
        }
        if ("ir".equals(activity.remoteType)) {
            activity.openRemote();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("brand_name", activity.brandName.toLowerCase(Locale.ROOT));
            activity.startActivityForResultOf(2, ChooseWifiActivity.class, bundle);
        }
    }

    @Override
    public void onResult(boolean shown) {
        BrandListActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            String typed = activity.mSearchEdit.getText() == null ? "" : activity.mSearchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(typed)) {
                return;
            }
            activity.brandName = typed;
        }
        proceed(activity);
    }
}
