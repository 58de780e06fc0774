package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.dialog.SamNumDialog;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.IrDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Click handler shared by several views; kind says what the target is and what a tap does:
 * 0 the "watch" button of the unlock dialog (AdManager holding the BrandListActivity),
 * 1 a TV channel (AppLaunchRequest) to launch on the Roku, 4 the no-IR overlay of the IR test
 * remote (opens the IR dialog: keep / try Wi-Fi / close), 5 / 14 the 0 key of the number pad of
 * IrRemoteActivity / ToshibaActivity, 9 a house ad of the carousel (opens it), 10 the back button
 * of the photo screen, 12 the 0 key of the Samsung number dialog, 13 the promoted app card (its
 * store page).
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChannelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BrandListActivity activity = (BrandListActivity) ((AdManager) this.target).target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.unlockPending = true;
                if (activity.rewardDialog != null && activity.rewardDialog.isShowing()) {
                    activity.rewardDialog.dismiss();
                }
                // With no rewarded ad to show (the load failed), the brand is unlocked at once.
                if (AdLoader2.getInstance().isLoaded()) {
                    AdLoader2.getInstance().showUnlockAd(activity, 0);
                } else {
                    new HostEventListener(activity, 0).onAdStateChanged(false);
                }
                return;
            }
            case 1: {
                AppLaunchRequest channel = (AppLaunchRequest) this.target;
                NetworkUtils.launch(channel.id);
                return;
            }
            case 4: {
                IrAbRemoteActivity activity = (IrAbRemoteActivity) this.target;
                IrDialog.showIrDialog(activity, activity.isIr, new AdManager(activity, 14));
                return;
            }
            case 5:
                ((IrRemoteActivity) this.target).sendRemoteKey("NUM_0");
                return;
            case 9: {
                AdCarousel carousel = (AdCarousel) this.target;
                if (carousel.ads == null || carousel.ads.isEmpty()) {
                    return;
                }
                // showNext already moved the index past the ad on screen.
                int shown = (carousel.currentIndex - 1 + carousel.ads.size()) % carousel.ads.size();
                HouseAd ad = (HouseAd) carousel.ads.get(shown);
                Context context = view.getContext();
                if (ad.isGPApp && context instanceof Activity) {
                    RemoteKeyUtilsKt.openPlayStoreWithReferrer((Activity) context, ad.clickUrl, ad.utm);
                } else {
                    RemoteKeyUtilsKt.openUrl(context, ad.clickUrl, ad.utm);
                }
                return;
            }
            case 10:
                ((PhotoActivity) this.target).onBackPressed();
                return;
            case 12: {
                SamNumDialog dialog = (SamNumDialog) this.target;
                FeedbackHelper.vibrate(dialog.requireContext(), 50);
                if (dialog.listener != null) {
                    dialog.listener.onDigitPressed(0);
                }
                return;
            }
            case 13: {
                SmallOurApps card = (SmallOurApps) this.target;
                Context context = card.getContext();
                if (context instanceof Activity && card.packageName != null && !card.packageName.isEmpty()) {
                    RemoteKeyUtilsKt.openPlayStoreWithReferrer((Activity) context, card.packageName, card.utmSource);
                }
                return;
            }
            case 14:
                FeedbackHelper.vibrate((ToshibaActivity) this.target, 50);
                RemoteConnection.sendKey("0");
                return;
            default:
                return;
        }
    }
}
