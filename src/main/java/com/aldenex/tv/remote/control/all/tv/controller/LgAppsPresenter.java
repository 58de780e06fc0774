/*
 * Reloads the app list: it calls the view's setEmptyState(true), clears apps, then asks the
 * DeviceManager's Launcher for the app list through an LgAppListBridge wrapping a mode-0
 * ResultCallback3.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps.LgAppsFragment;

import java.util.ArrayList;

public final class LgAppsPresenter extends BasePresenter {
    public final ArrayList apps;

    public LgAppsPresenter() {
        super(1);
        this.apps = new ArrayList();
    }

    public final void loadApps() {
        LgAppsFragment view = (LgAppsFragment) ((LgAppsView) getView());
        if (view != null) {
            view.setEmptyState(true);
        }
        this.apps.clear();
        com.connectsdk.service.capability.Launcher launcher = DeviceManager.getInstance().launcher;
        // With no launcher, apps stays empty and no request is made.
        if (launcher != null) {
            launcher.getAppList(new LgAppListBridge(new ResultCallback3(this, 0)));
        }
    }
}
