/*
 * Supplies the four ViewPager2 pages of the remote screen, creating a new fragment each time the
 * pager asks for a position.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.apps.GoogleAppsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote.GoogleRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.touch.GoogleTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;

public final class GoogleVpPageAdapter extends FragmentStateAdapter {
    public GoogleVpPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int index) {
        // Page 0 is GoogleRemoteFragment, 1 is GoogleTouchFragment, 2 is GoogleAppsFragment and 3
        // is CastFragment. Any other index also falls back to GoogleRemoteFragment.
        switch (index) {
            case 3 -> {
                return new CastFragment();
            }
            case 1 -> {
                return new GoogleTouchFragment();
            }
            case 0 -> {
                return new GoogleRemoteFragment();
            }
            case 2 -> {
                return new GoogleAppsFragment();
            }
            default -> {
                return new GoogleRemoteFragment();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four, so the pager only requests positions 0 to 3.
        return 4;
    }
}
