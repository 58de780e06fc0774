/*
 * Click handler for the main remote list. A row tap logs analytics and opens the chosen remote
 * behind an interstitial, and a tap on a row's menu icon remembers the row and shows the
 * activity's popup menu.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

public final class MainListClickListener
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final MainActivity activity;

    public MainListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        MainActivity activity = this.activity;
        if (position == -1) {
            int localClickPos = MainActivity.defaultCode;
            activity.getClass();
        } else if (position <= this.activity.remoteList.size() && !this.activity.isFinishing()) {
            MobclickAgent.onEvent(this.activity, "pick_a_remote", "pick_a_remote");
            MobclickAgent.onEvent(this.activity, "remote_num", String.valueOf(position + 1));
            this.activity.showInterstitial(new ActivityRunnable(this.activity, position, 3));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        MainActivity activity = this.activity;
        if (position == -1) {
            int localClickPos = MainActivity.defaultCode;
            activity.getClass();
        } else if (position <= this.activity.remoteList.size() && !this.activity.isFinishing()) {
            // Recorded on the activity for any child click in range, even one that is not on the
            // menu icon.
            this.activity.selectedPosition = position;
            int viewId = view.getId();
            if (viewId == R.id.iv_menu) {
                ActionMenu menu = this.activity.menuPopup;
                // A null popup makes the tap do nothing; the offsets are 25 dp and minus 15 dp,
                // converted to pixels.
                if (menu != null) {
                    (menu).showAt(view, 1, DisplayUtils.dpToPx(25.0F), -DisplayUtils.dpToPx(15.0F));
                }
            }
        }
    }
}
