/*
 * Routes debounced clicks either to a SamsungWifiRemoteActivity or to a two-tab SamTabView,
 * depending on which constructor built the listener. doClick checks activity first, so whenever an
 * activity is set, the view fields are never touched.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SamTabView;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Two click roles. For SamsungWifiRemoteActivity (ButterKnife style): index 1 to 3 are the tabs
 * (tabChangeClick), the other indexes keys (onViewClicked). For SamTabView: selects tab index (0
 * remote, 1 touchpad): the chosen tab shows its label, the other its icon.
 */
public final class TabClickListener extends DebouncingOnClickListener {
    public final SamsungWifiRemoteActivity activity;
    public final SamTabView tabView;
    public final View tabRemote;
    public final View remoteIcon;
    public final View remoteLabel;
    public final View tabTouchPad;
    public final View touchPadIcon;
    public final View touchPadLabel;
    public final int index;

    /**
     * Activity form: every view field stays null, so doClick must take the activity branch.
     */
    public TabClickListener(SamsungWifiRemoteActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.tabView = null;
        this.tabRemote = null;
        this.remoteIcon = null;
        this.remoteLabel = null;
        this.tabTouchPad = null;
        this.touchPadIcon = null;
        this.touchPadLabel = null;
    }

    /**
     * Tab form: activity is null, and tabView plus all six views must be non-null, since doClick
     * dereferences each of them.
     */
    public TabClickListener(SamTabView tabView, View tabRemote, View remoteIcon, View remoteLabel,
                            View tabTouchPad, View touchPadIcon, View touchPadLabel, int index) {
        this.activity = null;
        this.tabView = tabView;
        this.tabRemote = tabRemote;
        this.remoteIcon = remoteIcon;
        this.remoteLabel = remoteLabel;
        this.tabTouchPad = tabTouchPad;
        this.touchPadIcon = touchPadIcon;
        this.touchPadLabel = touchPadLabel;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        if (this.activity != null) {
            if (this.index >= 1 && this.index <= 3) {
                this.activity.tabChangeClick(view);
            } else {
                this.activity.onViewClicked(view);
            }
            return;
        }
        // Any index other than 0 selects the touchpad side. For example, index 1 gives remote
        // false, so tabTouchPad is selected, touchPadLabel is shown and touchPadIcon is hidden,
        // while tabRemote shows its icon.
        boolean remote = this.index == 0;
        this.tabRemote.setSelected(remote);
        this.remoteIcon.setVisibility(remote ? View.GONE : View.VISIBLE);
        this.remoteLabel.setVisibility(remote ? View.VISIBLE : View.GONE);
        this.tabTouchPad.setSelected(!remote);
        this.touchPadIcon.setVisibility(remote ? View.VISIBLE : View.GONE);
        this.touchPadLabel.setVisibility(remote ? View.GONE : View.VISIBLE);
        // The views are updated before tabView is told the new index.
        this.tabView.notifySelectChanged(this.index);
    }
}
