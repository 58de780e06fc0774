/*
 * Forwards debounced clicks from the brand list screen to the activity's onViewClicked handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

public final class BrandClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final BrandListActivity activity;

    public BrandClickListener(BrandListActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // The 0 case and the default both pass the same view to onViewClicked, so the mode value
        // does not change the outcome.
        switch (this.mode) {
            case 0: {
                this.activity.onViewClicked(v);
                return;
            }
            default: {
                this.activity.onViewClicked(v);
                return;
            }
        }
    }
}
