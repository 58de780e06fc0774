package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the IR A/B remote's code-file tabs. The TabLayout marks the selected tab itself
 * and the pager follows through TabLayoutMediator, so no extra work is done here.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
