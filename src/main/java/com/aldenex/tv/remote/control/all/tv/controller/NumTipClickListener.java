/*
 * Closes FireTvActivity's number pad popup when its close text is tapped.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * The close text of FireTvActivity's number pad popup.
 */
public final class NumTipClickListener implements View.OnClickListener {
    public final FireTvActivity activity;

    public NumTipClickListener(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null popup field leaves the tap without effect.
        if (this.activity.numPopup != null) {
            this.activity.numPopup.dismiss();
        }
    }
}
