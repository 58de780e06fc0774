package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Runs after the interstitial shown for a tap on a saved remote (shown or not): opens the remote
 * screen that fits the saved RemoteNameBean at that row.
 * <ul>
 * <li>IR, universal: IrUniRemoteActivity with brand_name and remote_name.</li>
 * <li>IR with a code path: IrRemoteActivity with remote_name and remote_path.</li>
 * <li>Wi-Fi: the brand's screen, as WifiRemoteNameActivity opens it (Samsung, Roku, Toshiba, Fire,
 * Google/Android, any other brand the LG screen), with remote_name, ip and mac; a remote that
 * RemoteNameActivity saved as "small_brand" opens WifiUniRemoteActivity, as it did there.</li>
 * </ul>
 * Every screen also gets from_page 1 (opened from the list). Nothing opens while the home screen
 * is finishing or when the row no longer exists.
 */
public final class ActivityRunnable implements ReactiveMarker {
    public final MainActivity activity;
    public final int position;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean shown) {
        if (activity.isFinishing() || position < 0 || position >= activity.remoteList.size()) {
            return;
        }
        RemoteNameBean bean = (RemoteNameBean) activity.remoteList.get(position);
        String name = bean.getName();
        String brand = bean.getRemote_brand() == null ? "" : bean.getRemote_brand();
        Bundle bundle = new Bundle();
        bundle.putInt("from_page", 1);
        bundle.putString("remote_name", name);
        if ("ir".equals(bean.getRemote_type())) {
            if (bean.isUniIr()) {
                bundle.putString("brand_name", brand);
                activity.startActivityOf(IrUniRemoteActivity.class, bundle);
            } else {
                bundle.putString("remote_path", bean.getPath());
                activity.startActivityOf(IrRemoteActivity.class, bundle);
            }
            return;
        }
        bundle.putString("ip", bean.getIp());
        bundle.putString("mac", bean.getMac());
        bundle.putString("brand_name", brand);
        String upperName = name == null ? "" : name.toUpperCase();
        Class<?> screen;
        if (brand.equalsIgnoreCase("Samsung")) {
            screen = SamsungWifiRemoteActivity.class;
        } else if (brand.equalsIgnoreCase("Roku")) {
            screen = RokuActivity.class;
        } else if (brand.equalsIgnoreCase("Toshiba") || upperName.contains("TOSHIBA")) {
            screen = ToshibaActivity.class;
        } else if (brand.equalsIgnoreCase("Fire")) {
            screen = FireTvPingActivity.class;
        } else if (brand.equals("small_brand")) {
            screen = WifiUniRemoteActivity.class;
        } else if (brand.equalsIgnoreCase("Google") || (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("android"))) {
            screen = AndroidActivity.class;
        } else {
            screen = LgActivity.class;
        }
        activity.startActivityOf(screen, bundle);
    }
}
