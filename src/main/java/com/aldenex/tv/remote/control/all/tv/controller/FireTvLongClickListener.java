/*
 * Long-click listener that passes the pressed view to FireTvPingActivity.onBtnLongClick.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

/**
 * Long-click binding of FireTvPingActivity's home key (ButterKnife style).
 */
public final class FireTvLongClickListener implements View.OnLongClickListener {
    public final FireTvPingActivity target;

    public FireTvLongClickListener(FireTvPingActivity target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        this.target.onBtnLongClick(view);
        // Returning true consumes the long press, so no ordinary click fires when the finger
        // lifts.
        return true;
    }
}
