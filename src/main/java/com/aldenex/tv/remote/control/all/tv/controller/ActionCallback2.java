package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Banner listener of the screens with a bottom banner, by kind: 1 LgActivity, 2 MirrorActivity,
 * 3 RokuActivity (host is that screen). The banner needs nothing from the screen; no house ad is
 * shown in its place.
 */
public final class ActionCallback2 implements AdEventListener3 {
    public final Object host;
    public final int kind;

    public ActionCallback2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public AdAdapter createAdView(List list) {
        return null;
    }
}
