/*
 * One listener class serves all the online-image screen's buttons, with the kind given at
 * construction choosing the action. Navigation kinds act on the screen's WebView once its holder
 * has built one, and do nothing before that. The cast kind counts every click in the app's shared
 * preferences. It uses that count with the subscription and unlock flags to choose between
 * casting, the rewarded-ad dialog and the subscription page.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

/**
 * Click handler of the online-image screen's buttons, by kind: 0 back, 1 previous page, 2 next
 * page, 3 cast, 4 home, 5 refresh. Casting follows the web cast rule of BrowserClickListener: the
 * first two clicks cast, later ones need premium or the rewarded unlock (the rewarded-ad dialog
 * for users who watched one before, otherwise the subscription page).
 */
public final class ImgOnlineClickListener implements View.OnClickListener {
    public final ImgOnlineActivity activity;
    public final int kind;

    public ImgOnlineClickListener(ImgOnlineActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Returns null until both the activity's holder and its layout builder exist, so every caller
     * checks before navigating.
     */
    public final WebView webView() {
        WebViewHolder holder = this.activity.webViewHolder;
        if (holder == null || holder.layoutBuilder == null) {
            return null;
        }
        return holder.layoutBuilder.webView;
    }

    @Override
    public final void onClick(View view) {
        ImgOnlineActivity imgOnlineActivity = this.activity;
        switch (this.kind) {
            case 0:
                imgOnlineActivity.onBackPressed();
                return;
            case 1: {
                WebView webView = webView();
                if (webView != null) {
                    webView.goBack();
                }
                return;
            }
            case 2: {
                WebView webView = webView();
                if (webView != null) {
                    webView.goForward();
                }
                return;
            }
            case 3: {
                // The event is logged even when no presenter exists and nothing further happens.
                Analytics.logEvent("click_web_cast_btn");
                ImgOnlineModel model = (ImgOnlineModel) imgOnlineActivity.presenter;
                if (model == null) {
                    return;
                }
                // The counter is stored with a synchronous commit before the decision, so every
                // click raises it, including those of subscribers. The first click stores 1 and
                // the third stores 3, which is the first gated value.
                int count = AppUtils2.getPrefInt(BaseApplication.instance, "sp_web_cast_click_count", 0) + 1;
                Context context = BaseApplication.instance;
                SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), 0).edit();
                edit.putInt("sp_web_cast_click_count", count);
                edit.commit();
                // On the third or any later click, a user without a subscription and without the
                // cast unlock is stopped. A subscription or the unlock lets any count cast.
                if (count >= 3 && !AppUtils.isSubscribed() && !UnlockFlags.castUnlocked) {
                    if (AppUtils2.getPrefBoolean(BaseApplication.instance, "sp_user_had_watched_rewarded_ad_for_web_cast")) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(imgOnlineActivity);
                        confirmDialog.listener = new ApplicationHolder(imgOnlineActivity, 12);
                        confirmDialog.show();
                    } else {
                        model.subscriptionOpened = true;
                        imgOnlineActivity.startActivity(new Intent(imgOnlineActivity, SubscriptionActivity.class));
                    }
                } else {
                    model.startCast();
                }
                return;
            }
            case 4:
                imgOnlineActivity.pending = true;
                imgOnlineActivity.loadUrl(imgOnlineActivity.url);
                return;
            // Covers kind 5 and any other value: reloads the current page.
            default: {
                WebView webView = webView();
                if (webView != null) {
                    webView.reload();
                }
                return;
            }
        }
    }
}
