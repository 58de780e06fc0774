/*
 * Shows a three-column grid of apps whose data comes from GoogleAppsPresenter. createBinding
 * inflates the layout and checks that the list and empty-text views exist. createPresenter
 * supplies the presenter. initView reads this.binding and this.presenter, so it has to run after
 * both are set. It sets up the grid, spaces the columns, and copies the presenter's appList into
 * the adapter. It hides the empty text whenever that list is non-null, even if the list is empty.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.apps;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.GoogleAppsPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentGoogleAppsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAppsFragment extends MvpBaseFragment<FragmentGoogleAppsBinding, Object, GoogleAppsPresenter> {
    /**
     * Made once with the fragment; initView attaches this same instance and refills it rather than
     * creating a new adapter.
     */
    public final GoogleAppsAdapter adapter = new GoogleAppsAdapter();

    @Override // com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; its root is later cast to ConstraintLayout when
        // the binding is built.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_google_apps, (ViewGroup) null, false);
        // i tracks which id is being looked up, so the exception names the view that is missing.
        // For example, if rlvAppList is found but tvAppEmpty is not, i holds the tvAppEmpty id.
        int i = R.id.rlvAppList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rlvAppList);
        if (recyclerView != null) {
            i = R.id.tvAppEmpty;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAppEmpty);
            if (textView != null) {
                return new FragmentGoogleAppsBinding((ConstraintLayout) viewInflate, recyclerView, textView);
            }
        }
        // Reached when either required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment
    public final BasePresenter createPresenter() {
        return new GoogleAppsPresenter();
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentGoogleAppsBinding fragmentGoogleAppsBinding = (FragmentGoogleAppsBinding) viewBinding;
        // The span count of 3 must match the modulo 3 in the item decoration below, or the spacing
        // will not line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        fragmentGoogleAppsBinding.rlvAppList.setLayoutManager(gridLayoutManager);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        // Spreads the gaps between the three grid columns
        ((FragmentGoogleAppsBinding) viewBinding2).rlvAppList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Column 0 gets 7dp on the right, column 1 gets 3.5dp on each side, and column 2
                // gets 7dp on the left. Each column gives up 7dp in total, so all three stay the
                // same width. For example, position 4 gives 1, which is the middle column. A view
                // with no adapter position yields -1, and in Java -1 % 3 is -1, so no branch
                // applies and its offsets stay zero.
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 3;
                if (childAdapterPosition == 0) {
                    rect.right = DisplayUtils.dpToPx(7.0f);
                    return;
                } else if (childAdapterPosition == 1) {
                    rect.left = DisplayUtils.dpToPx(3.5f);
                    rect.right = DisplayUtils.dpToPx(3.5f);
                    return;
                } else {
                    if (childAdapterPosition != 2) {
                        return;
                    }
                    rect.left = DisplayUtils.dpToPx(7.0f);
                    return;
                }
            }
        });
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((FragmentGoogleAppsBinding) viewBinding3).rlvAppList.setAdapter(this.adapter);
        // If the presenter or its list is null, the adapter stays empty and the empty text keeps
        // the visibility set in the layout.
        GoogleAppsPresenter googleAppsPresenter = (GoogleAppsPresenter) this.presenter;
        if (googleAppsPresenter != null) {
            ArrayList arrayList = googleAppsPresenter.appList;
            if (arrayList != null) {
                GoogleAppsAdapter googleAppsAdapter = this.adapter;
                googleAppsAdapter.getClass();
                ArrayList arrayList2 = googleAppsAdapter.items;
                // The list is cleared before adding so that a second initView does not duplicate
                // entries. The adapter gets its own copy, so later changes to appList show only
                // after a reload.
                arrayList2.clear();
                arrayList2.addAll(arrayList);
                // The whole list is replaced, so a full refresh is signalled instead of per-item
                // changes.
                googleAppsAdapter.notifyDataSetChanged();
                // The value 8 is View.GONE, so the empty text is removed from the layout and takes
                // no space.
                ViewBinding viewBinding4 = this.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((FragmentGoogleAppsBinding) viewBinding4).tvAppEmpty.setVisibility(8);
            }
        }
    }
}
