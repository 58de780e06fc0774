/*
 * Acts as the callback for FireTvPingActivity across several interfaces, and its int mode decides
 * how a boolean result is handled. In most modes a false result marks the activity disconnected,
 * and some modes also set or clear showMenuOnPower. A link result opens either an image activity
 * or a browser activity. A list click moves the highlight and asks the remote API to open the
 * chosen app, reporting back through a new mode 9 instance. Of the ad callbacks, only the state
 * change does anything: it closes the activity with RESULT_OK. runKeyAction shows a loading
 * dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;
import com.talretix.k4.control.sdk.common.NetWorkManager;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class FireTvPingCallback implements ResultCallback2, AdEventListener2, ReactiveMarker, ResultCallback8, BaseQuickAdapter.OnItemClickListener {
    /**
     * Selects the branch in onResult(boolean) and has no effect on the other callbacks.
     */
    public final int mode;
    public final FireTvPingActivity activity;

    public FireTvPingCallback(FireTvPingActivity fireTvPingActivity, int i) {
        this.mode = i;
        this.activity = fireTvPingActivity;
    }

    @Override
    public final void onResult(boolean z) {
        FireTvPingActivity fireTvPingActivity = this.activity;
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
                // In these modes only a false result matters: it marks the activity disconnected,
                // and true changes nothing.
                if (!z) {
                    fireTvPingActivity.updateConnectionStatus(false);
                }
                return;
            case 10:
                // Works like the group above, but ignores a failure that arrives after the
                // activity has begun finishing.
                if (!fireTvPingActivity.isFinishing() && !z) {
                    fireTvPingActivity.updateConnectionStatus(false);
                }
                return;
            case 16:
                if (!z) {
                    fireTvPingActivity.updateConnectionStatus(false);
                }
                // Cleared whatever the result was.
                fireTvPingActivity.showMenuOnPower = false;
                return;
            default:
                // Covers any mode not listed above, such as 3 or 7. The flag follows the result:
                // true sets showMenuOnPower, and false clears it after marking the activity
                // disconnected.
                if (!z) {
                    fireTvPingActivity.updateConnectionStatus(false);
                    fireTvPingActivity.showMenuOnPower = false;
                } else {
                    fireTvPingActivity.showMenuOnPower = true;
                }
                return;
        }
    }

    @Override
    public final void onResult(LinkItem linkItem) {
        Context context = this.activity;
        EventLogger.log(linkItem.eventName);
        String name = linkItem.name;
        Intent intent;
        // The match is exact and case-sensitive, so only "Image online" opens ImgOnlineActivity;
        // any other name, including one in a different case, goes to the browser.
        if (name.equals("Image online")) {
            intent = new Intent(context, ImgOnlineActivity.class);
        } else {
            intent = new Intent(context, BrowserActivity.class);
        }
        Bundle bundle = BundleUtil.bundleOf("bundle_key_name", name);
        bundle.putString("bundle_key_value", linkItem.value);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad2(AdEvent adEvent) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded2(TypeTaggedHelper typeTaggedHelper) {
    }

    @Override
    public final void onAdShowed() {
    }

    @Override
    public final void onAdStateChanged(boolean z) {
        FireTvPingActivity fireTvPingActivity = this.activity;
        // -1 is Activity.RESULT_OK; the boolean passed in is never consulted.
        fireTvPingActivity.setResult(-1);
        fireTvPingActivity.finish();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FireTvPingActivity fireTvPingActivity = this.activity;
        FeedbackHelper.hideSoftInput(fireTvPingActivity, 80);
        // Clicks are dropped while the activity is finishing or when the toolbar reports no
        // connection, so neither the highlight nor the app launch happens.
        if (fireTvPingActivity.isFinishing() || !fireTvPingActivity.isToolbarConnected()) {
            return;
        }
        // Example: with currentTabId 2 and a click on row 5, row 5 is selected, row 2 is
        // deselected, both rows are redrawn and currentTabId becomes 5. A currentTabId of -1 means
        // nothing was highlighted, so no row is deselected.
        if (i != fireTvPingActivity.currentTabId) {
            AppListItem item = (AppListItem) fireTvPingActivity.appAdapter.getItem(i);
            if (item != null) {
                item.selected = true;
                fireTvPingActivity.appAdapter.notifyItemChanged(i);
                if (fireTvPingActivity.currentTabId != -1) {
                    AppListItem item2 = (AppListItem) fireTvPingActivity.appAdapter.getItem(fireTvPingActivity.currentTabId);
                    if (item2 != null) {
                        item2.selected = false;
                        fireTvPingActivity.appAdapter.notifyItemChanged(fireTvPingActivity.currentTabId);
                    }
                }
                fireTvPingActivity.currentTabId = i;
            }
        }
        // The app is opened even when the clicked row was already highlighted.
        AppListItem item3 = (AppListItem) fireTvPingActivity.appAdapter.getItem(i);
        if (item3 != null) {
            AppInfoResponseBody appInfo = item3.appInfo;
            // The App Store entry only changes the highlight and never sends an open request.
            if (appInfo.getName().equals("App Store")) {
                return;
            }
            RemoteHelper remoteHelper = RemoteHelper.getInstance(fireTvPingActivity);
            FireTvPingCallback fireTvPingCallback = new FireTvPingCallback(fireTvPingActivity, 9);
            remoteHelper.getClass();
            // Without an API service, the mode 9 callback receives false at once, which marks the
            // activity disconnected.
            if (NetWorkManager.mApiServices == null) {
                fireTvPingCallback.onResult(false);
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("X-Client-Token", RemoteHelper.clientToken);
            hashMap.put("X-Api-Key", "0987654321");
            // The request carries the client token and API key headers, and its response goes to
            // an AdManager in mode 10 that wraps the mode 9 callback.
            NetWorkManager.mApiServices.openApp(appInfo.getAppId(), hashMap).enqueue(new AdManager(fireTvPingCallback, 10));
        }
    }

    @Override
    public final void runKeyAction() {
        FireTvPingActivity fireTvPingActivity = this.activity;
        if (fireTvPingActivity.isFinishing()) {
            return;
        }
        Dialog dialog = fireTvPingActivity.pageState;
        // A new non-cancelable dialog is created only when none is stored or the stored one is
        // hidden, so repeated calls do not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            LoadingDialog2 loadingDialog2 = new LoadingDialog2(fireTvPingActivity);
            loadingDialog2.requestWindowFeature(1);
            loadingDialog2.setCancelable(false);
            WeakReference<Dialog> weakReference = new WeakReference<>(loadingDialog2);
            LoadingDialog2 loadingDialog22 = (LoadingDialog2) weakReference.get();
            fireTvPingActivity.pageState = loadingDialog22;
            loadingDialog22.show();
        }
    }
}
