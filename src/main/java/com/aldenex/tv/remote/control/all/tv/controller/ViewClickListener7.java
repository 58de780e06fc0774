package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

/**
 * Click handler of the mirroring screen, by kind: 0 back, 1 subscription page, 2 start mirroring.
 * Mirroring opens the system cast settings for premium users or after the rewarded unlock; others
 * get the rewarded-ad dialog when they watched one before, otherwise the subscription page (whose
 * return offers the dialog).
 */
public final class ViewClickListener7 implements View.OnClickListener {
    public final MirrorActivity activity;
    public final int kind;

    public ViewClickListener7(MirrorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MirrorActivity mirrorActivity = this.activity;
        switch (this.kind) {
            case 0:
                mirrorActivity.finish();
                return;
            case 1:
                mirrorActivity.startActivity(new Intent(mirrorActivity, SubscriptionActivity.class));
                return;
            default: {
                MirrorPresenter presenter = (MirrorPresenter) mirrorActivity.presenter;
                if (presenter == null) {
                    return;
                }
                if (AppUtils.isVip() || UnlockFlags.mirrorUnlocked) {
                    mirrorActivity.openCastSettings();
                } else if (AppUtils2.getPrefBoolean(BaseApplication.instance, "sp_user_had_watched_rewarded_ad_for_mirror")) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mirrorActivity);
                    confirmDialog.listener = new AdCloseCallback(mirrorActivity, 15);
                    confirmDialog.show();
                } else {
                    presenter.subscriptionOpened = true;
                    mirrorActivity.startActivity(new Intent(mirrorActivity, SubscriptionActivity.class));
                }
                return;
            }
        }
    }
}
