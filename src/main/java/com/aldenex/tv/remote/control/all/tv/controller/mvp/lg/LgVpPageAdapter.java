/*
 * Supplies the pages of the LG remote's pager, building a new fragment for a position each time
 * the pager asks for one.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.lg;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps.LgAppsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.touch.LgTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;

public final class LgVpPageAdapter extends FragmentStateAdapter {
    public LgVpPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Positions 0 to 3 map to the remote, touch, apps and cast pages, and any other position falls
     * back to the remote page. getItemCount returns 4, so the pager itself never asks for a
     * position past 3.
     */
    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new LgRemoteFragment();
        }
        if (i == 1) {
            return new LgTouchFragment();
        }
        if (i == 2) {
            return new LgAppsFragment();
        }
        if (i != 3) {
            return new LgRemoteFragment();
        }
        return new CastFragment();
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
