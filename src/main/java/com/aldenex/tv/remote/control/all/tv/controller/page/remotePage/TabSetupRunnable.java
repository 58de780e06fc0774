/*
 * Builds the paged remote UI of IrAbRemoteActivity once its page list is ready. It wires the tab
 * listener, gives the ViewPager2 an IrPageVp2Adapter over the pages, links tabs to pages, and then
 * hides the data-loading view. When the activity carries a remotePath, the pager jumps straight to
 * that page and swiping is turned off. ViewStateUpdater variant 0 shows the same loading view that
 * this hides.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.TabSelectionListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.IrPageVp2Adapter;

import java.util.List;

public final class TabSetupRunnable implements Runnable {
    public final IrAbRemoteActivity activity;
    public final List pages;

    public TabSetupRunnable(IrAbRemoteActivity irAbRemoteActivity, List list) {
        this.activity = irAbRemoteActivity;
        this.pages = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IrAbRemoteActivity irAbRemoteActivity = this.activity;
        irAbRemoteActivity.mTabLayout.addOnTabSelectedListener(new TabSelectionListener());
        List list = this.pages;
        // The adapter gets the activity, its remoteName and the same list later searched with
        // indexOf, so page positions match list positions.
        IrPageVp2Adapter irPageVp2Adapter = new IrPageVp2Adapter(irAbRemoteActivity, irAbRemoteActivity.remoteName, list);
        irAbRemoteActivity.mViewPager2.setAdapter(irPageVp2Adapter);
        // The adapter must be set before attach(), because TabLayoutMediator reads it to create
        // one tab per page; the AdapterClickListener built with 22 is passed as the mediator's tab
        // configuration strategy.
        new TabLayoutMediator(irAbRemoteActivity.mTabLayout, irAbRemoteActivity.mViewPager2, new AdapterClickListener(irAbRemoteActivity, 22)).attach();
        if (!TextUtils.isEmpty(irAbRemoteActivity.remotePath)) {
            // false skips the scroll animation; list.indexOf gives the position of remotePath
            // within pages.
            irAbRemoteActivity.mViewPager2.setCurrentItem(list.indexOf(irAbRemoteActivity.remotePath), false);
            irAbRemoteActivity.mViewPager2.setUserInputEnabled(false);
        }
        if (irAbRemoteActivity.fileNames.size() > 0) {
            TabLayout tabLayout = irAbRemoteActivity.mTabLayout;
            tabLayout.selectTab(tabLayout.getTabAt(0));
        }
        // Hidden only after the pager is populated; a missing view is tolerated.
        View view = irAbRemoteActivity.mClDataLoading;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
