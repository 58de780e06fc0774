/*
 * Shows the TV's apps in a three-column grid backed by the presenter's apps list, and swaps the
 * grid for an empty-state label when there is nothing to show. initView asks the presenter to load
 * apps, then builds the grid, its column spacing and an adapter around that same list.
 * setEmptyState toggles the two views and refreshes the adapter from the list. onResume loads
 * again whenever the list exists but is empty.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.AppItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.LgAppsPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.LgAppsView;
import com.aldenex.tv.remote.control.all.tv.controller.NullChecks;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgAppsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.AppAdapter;

import java.util.ArrayList;

public final class LgAppsFragment extends MvpBaseFragment<FragmentLgAppsBinding, LgAppsView, LgAppsPresenter> implements LgAppsView {
    public AppAdapter appAdapter;
    public int selectedIndex = -1;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_lg_apps, null, false);
        // Tracks which lookup is in progress, so the exception names the first view that was not
        // found; for example, if rv_app exists but the label does not, the message names
        // tx_lg_channel_empty.
        int missingId = R.id.rv_app;
        RecyclerView rvApp = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_app);
        if (rvApp != null) {
            missingId = R.id.tx_lg_channel_empty;
            TextView txLgChannelEmpty = (TextView) ViewBindings.findChildViewById(root, R.id.tx_lg_channel_empty);
            if (txLgChannelEmpty != null) {
                return new FragmentLgAppsBinding((ConstraintLayout) root, rvApp, txLgChannelEmpty);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LgAppsPresenter();
    }

    @Override
    public final void initView() {
        // The load is requested before the adapter exists; the adapter below is then handed the
        // presenter's apps list itself.
        LgAppsPresenter lgAppsPresenter = (LgAppsPresenter) this.presenter;
        if (lgAppsPresenter != null) {
            lgAppsPresenter.loadApps();
        }
        // The span count of 3 must match the "% 3" in the decoration below, or the spacing lands
        // on the wrong columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        FragmentLgAppsBinding binding = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding);
        binding.rvApp.setLayoutManager(gridLayoutManager);
        FragmentLgAppsBinding binding2 = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding2);
        binding2.rvApp.setNestedScrollingEnabled(false);
        // Spaces the three grid columns evenly
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                NullChecks.checkParameterNotNull(outRect, "outRect");
                NullChecks.checkParameterNotNull(view, "view");
                NullChecks.checkParameterNotNull(parent, "parent");
                NullChecks.checkParameterNotNull(state, "state");
                // Position 7 gives 7 % 3 = 1, a middle cell, which gets 3.5dp on each side. The
                // left column gets 7dp on the right and the right column 7dp on the left, so every
                // cell loses 7dp in total and the columns stay equal in width. An unbound view
                // reports position -1, and -1 % 3 is -1 in Java, so it matches no branch and gets
                // no offset.
                int column = parent.getChildAdapterPosition(view) % 3;
                if (column != 0) {
                    if (column != 1) {
                        if (column == 2) {
                            outRect.left = DisplayUtils.dpToPx(7.0f);
                        }
                    } else {
                        outRect.left = DisplayUtils.dpToPx(3.5f);
                        outRect.right = DisplayUtils.dpToPx(3.5f);
                    }
                } else {
                    outRect.right = DisplayUtils.dpToPx(7.0f);
                }
            }
        };
        FragmentLgAppsBinding binding3 = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding3);
        binding3.rvApp.addItemDecoration(itemDecoration);
        LgAppsPresenter lgAppsPresenter2 = (LgAppsPresenter) this.presenter;
        // With no presenter the adapter starts with null data.
        AppAdapter appAdapter2 = new AppAdapter(R.layout.wifi_app, lgAppsPresenter2 != null ? lgAppsPresenter2.apps : null);
        this.appAdapter = appAdapter2;
        FragmentLgAppsBinding binding4 = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding4);
        appAdapter2.bindToRecyclerView(binding4.rvApp);
        AppAdapter appAdapter3 = this.appAdapter;
        if (appAdapter3 != null) {
            // The listener receives this fragment, so clicks are handled with access to its state.
            appAdapter3.setOnItemClickListener(new AppItemClickListener(this));
        }
    }

    /**
     * Callers pass true to show only the empty label and false to show the grid filled from the
     * presenter's current list.
     */
    public final void setEmptyState(boolean empty) {
        if (empty) {
            FragmentLgAppsBinding binding = (FragmentLgAppsBinding) this.binding;
            NullChecks.checkNotNull(binding);
            // 4 is View.INVISIBLE, which hides the grid but keeps its space; the empty branch
            // returns without touching the adapter's data.
            binding.rvApp.setVisibility(4);
            FragmentLgAppsBinding binding2 = (FragmentLgAppsBinding) this.binding;
            NullChecks.checkNotNull(binding2);
            binding2.txLgChannelEmpty.setVisibility(0);
            return;
        }
        AppAdapter appAdapter2 = this.appAdapter;
        if (appAdapter2 != null) {
            LgAppsPresenter lgAppsPresenter = (LgAppsPresenter) this.presenter;
            // Pushes the presenter's list into the adapter so the grid reflects the latest load
            // before it is shown.
            appAdapter2.setNewData(lgAppsPresenter != null ? lgAppsPresenter.apps : null);
        }
        FragmentLgAppsBinding binding3 = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding3);
        binding3.rvApp.setVisibility(0);
        FragmentLgAppsBinding binding4 = (FragmentLgAppsBinding) this.binding;
        NullChecks.checkNotNull(binding4);
        // 8 is View.GONE, so the hidden label takes no layout space.
        binding4.txLgChannelEmpty.setVisibility(8);
    }

    @Override
    public final void onResume() {
        LgAppsPresenter lgAppsPresenter = (LgAppsPresenter) this.presenter;
        if (lgAppsPresenter != null) {
            ArrayList apps = lgAppsPresenter.apps;
            // A null list is skipped; only an existing but empty list triggers another load.
            if (apps != null && apps.isEmpty()) {
                LgAppsPresenter lgAppsPresenter2 = (LgAppsPresenter) this.presenter;
                if (lgAppsPresenter2 != null) {
                    lgAppsPresenter2.loadApps();
                }
            }
        }
        super.onResume();
    }
}
