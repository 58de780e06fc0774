package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Kind 0: the interstitial slot of an IR remote was reached and the page has a loading view: the
 * view shows for a second, then the interstitial is shown on the activity and the view hides.
 */
public final class ShowAdRunnable implements Runnable {
    public final View view;
    public final FragmentActivity activity;
    public final int kind;

    public ShowAdRunnable(View view, FragmentActivity activity, int kind) {
        this.view = view;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.view.setVisibility(View.VISIBLE);
        this.view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                if (activity.isFinishing()) {
                    return;
                }
                CommonUtils.adCounter++;
                TypeDispatcher.getInstance().attachActivity(activity);
            }
        }, 1000L);
    }
}
