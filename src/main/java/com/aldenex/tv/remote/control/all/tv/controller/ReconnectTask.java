package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentValues;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.litepal.LitePal;

/**
 * Two reconnect jobs. As a Runnable (Wi-Fi remote): Wi-Fi came back, so the TV is searched for again. As a coroutine block
 * (LG remote): the TV's new address is saved into the remote of that name before the presenter connects to it.
 */
public final class ReconnectTask implements Runnable, Function2<Object, Object, Object> {
    public WifiUniRemoteActivity activity;
    public String ip;

    public ReconnectTask(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    public ReconnectTask(String ip, Object continuation) {
        this.ip = ip;
    }

    @Override
    public final void run() {
        if (activity != null && !activity.isFinishing()) {
            activity.startDiscovery();
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (ip != null && LgActivity.remoteName != null) {
            ContentValues values = new ContentValues();
            values.put("ip", ip);
            LitePal.updateAll(RemoteNameBean.class, values, "name= ?", LgActivity.remoteName);
        }
        return Unit.INSTANCE;
    }
}
