package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.DeviceErrorUpdater;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;

/**
 * Delayed / background jobs; kind says what the target is:
 * 1 AllRemoteApp at start: creates the IR code archive and extraction folders,
 * 2 the Android TV screen after Wi-Fi came back: connects again,
 * 11 the brand list 6 s after a rewarded ad was requested: if it is still not loaded the unlock
 *    is offered without it ("fail" flag, watch button enabled),
 * 12 the browser presenter after media was found on the page: enables the cast button,
 * 20 BaseApplication's idle runnable (no activity resumed for a while): marks the app idle,
 * 24 the Fire TV search screen 5 s after a search: shows the devices or "nothing found".
 */
public final class ConnectionRetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectionRetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                String archiveDir = RemoteKeyUtilsKt.archiveDir;
                String extractDir = RemoteKeyUtilsKt.extractDir;
                if (archiveDir != null) {
                    new File(archiveDir).mkdirs();
                }
                if (extractDir != null) {
                    new File(extractDir).mkdirs();
                }
                return;
            }
            case 2: {
                AndroidActivity activity = (AndroidActivity) this.target;
                AndroidPresenter presenter = (AndroidPresenter) activity.presenter;
                if (!activity.isFinishing() && presenter != null) {
                    presenter.refresh();
                }
                return;
            }
            case 11: {
                BrandListActivity activity = (BrandListActivity) this.target;
                if (activity.isFinishing() || AdLoader2.getInstance().isLoaded()) {
                    return;
                }
                PrefsHelper.putValue(activity, "fail", true);
                if (activity.rewardButton != null) {
                    activity.rewardButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_reward_dialog_btn));
                    activity.rewardButton.setText(R.string.watch);
                    activity.rewardButton.setEnabled(true);
                }
                return;
            }
            case 12: {
                BrowserModel model = (BrowserModel) this.target;
                Object view = model.getView();
                if (view instanceof BrowserActivity && !((BrowserActivity) view).isFinishing()) {
                    ((ActivityBrowserBinding) ((BrowserActivity) view).getBinding()).cast.setEnabled(true);
                }
                return;
            }
            case 20:
                ((BaseApplication) this.target).idleFlag = true;
                return;
            case 24: {
                FireWifiErrorActivity activity = (FireWifiErrorActivity) this.target;
                if (!activity.isFinishing()) {
                    new DeviceErrorUpdater(activity, activity.deviceList.isEmpty() ? 2 : 3, 0).run();
                }
                return;
            }
            default:
                return;
        }
    }
}
