package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click bindings of ToshibaActivity: the connection error row opens the TV search, the touch pad keys and the
 * subscription entry go to touchpadBtnClick, every other key and tab to onViewClicked.
 */
public final class ToshibaViewClickListener extends DebouncingOnClickListener {
    public final ToshibaActivity target;
    public final int index;

    public ToshibaViewClickListener(ToshibaActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.error_item) {
            target.onViewClicked();
        } else if (id == R.id.btn_lg_touchpad_back || id == R.id.btn_lg_touchpad_enter || id == R.id.btn_lg_touchpad_mute
                || id == R.id.btn_lg_touchpad_home || id == R.id.img_sub_enter) {
            target.touchpadBtnClick(view);
        } else {
            target.onViewClicked(view);
        }
    }
}
