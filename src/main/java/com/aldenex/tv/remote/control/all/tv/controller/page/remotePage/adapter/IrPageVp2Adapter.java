/*
 * Feeds a ViewPager2 with one IrAbFragment per path in the list, all given the same name. The
 * fragments are built in the constructor and handed out by position.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IrPageVp2Adapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public IrPageVp2Adapter(FragmentActivity fragmentActivity, String str, List list) {
        super(fragmentActivity);
        this.fragments = new ArrayList();
        // A null list leaves the pager empty, with an item count of 0.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                IrAbFragment irAbFragment = new IrAbFragment();
                // Each fragment gets an empty Bundle; path and name are assigned directly as
                // fields.
                irAbFragment.setArguments(new Bundle());
                irAbFragment.path = str2;
                irAbFragment.name = str;
                this.fragments.add(irAbFragment);
            }
        }
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Returns the prebuilt instance at that position rather than creating a new one.
        return (Fragment) this.fragments.get(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }
}
