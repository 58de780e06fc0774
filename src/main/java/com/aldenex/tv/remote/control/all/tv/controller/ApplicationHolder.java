package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.ImgOnlineActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A holder R8 merged from several small classes; kind says which one it is and what target is:
 * 9 the reply to the Fire TV app list request (target = ItemListener), 12 the rewarded unlock of
 * the online-image cast (ImgOnlineActivity), 16 the display metrics of the image memory sizing,
 * 20 the "enter IP" dialog of the re-search screen, 21 the channel icon reply of the Roku socket
 * (owner = AdManager), 22 the discovery listener of the Samsung remote (reconnects to its TV when
 * it shows up again), 23 the side bar's insets holder (sideBar), 27 a pass-through continuation of
 * the Firebase sign-in chain. The fetch / config requests keep their parts in target and request.
 */
public final class ApplicationHolder implements Callback, AdEventListener2, DialogHelper.IpListener, DeviceDiscoveryCallback, Continuation {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object sideBar;
    public Object request;

    public ApplicationHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
        this.sideBar = target;
    }

    /** A push message that carries a notification (Firebase "gcm.n.e" / "gcm.notification.e" = 1). */
    public static boolean isNotificationMessage(android.os.Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }

    // ---- kind 9: Fire TV apps ----

    @Override
    public void onResponse(Call call, Response response) {
        ItemListener listener = (ItemListener) this.target;
        Object body = response.body();
        if (!response.isSuccessful() || !(body instanceof List)) {
            listener.onVisibilityChanged(false);
            return;
        }
        ArrayList items = new ArrayList();
        for (Object app : (List) body) {
            items.add(new AppListItem((AppInfoResponseBody) app));
        }
        listener.onItemsChanged(items);
        listener.onVisibilityChanged(true);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((ItemListener) this.target).onVisibilityChanged(false);
    }

    // ---- kind 12: rewarded unlock of the online image cast ----

    @Override
    public void runKeyAction() {
        if (this.kind == 12) {
            ImgOnlineActivity activity = (ImgOnlineActivity) this.target;
            if (!activity.isFinishing()) {
                AdLoader2.getInstance().showUnlockAd(activity, 2);
            }
        }
    }

    // ---- kind 20: IP typed in the re-search screen ----

    @Override
    public void onTextEntered(String text) {
        if (this.kind == 20) {
            ((ReSearchActivity) this.target).finishWithIp(text, true);
        }
    }

    // ---- kind 22: Samsung remote waiting for its TV ----

    @Override
    public void onDeviceFound(TvListDevice device) {
        if (this.kind != 22) {
            return;
        }
        SamsungWifiRemoteActivity activity = (SamsungWifiRemoteActivity) this.target;
        if (activity.isFinishing() || device == null || device.ip == null || !device.ip.equals(activity.remoteIp)) {
            return;
        }
        if (!DeviceManager.getInstance().isConnected()) {
            DeviceManager.getInstance().connect(device, false, activity.connectCallback);
        }
    }

    @Override
    public void onDeviceLost(TvListDevice device) {
    }

    // ---- kind 27 ----

    @Override
    public Object then(Task task) {
        return task;
    }
}
