/*
 * Coroutine body that, when both an address and the current remote name are known, writes the
 * address into the ip column of each stored remote row with that name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentValues;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.litepal.LitePal;

/**
 * Coroutine block of the Google remote: saves the TV's new address into the remote of that name.
 */
public final class SendIpCoroutine implements Function2<Object, Object, Object> {
    public final String ip;

    public SendIpCoroutine(String ip, Object continuation) {
        this.ip = ip;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (ip != null && AndroidActivity.remoteName != null) {
            ContentValues values = new ContentValues();
            values.put("ip", ip);
            // The match is on the name column only, so duplicate names all get the same ip, and no
            // matching row means nothing changes.
            LitePal.updateAll(RemoteNameBean.class, values, "name= ?", AndroidActivity.remoteName);
        }
        return Unit.INSTANCE;
    }
}
