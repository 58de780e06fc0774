/*
 * Builds the cast tab. createBinding inflates the layout and checks its required child views, and
 * initView fills a four-column grid of default websites and attaches click listeners to the four
 * cast tiles. Each step of initView reads and null-checks the binding the base class stores from
 * createBinding, so createBinding must run first. A new website adapter is made on each initView
 * call and holds the list it shows.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.tab;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.CastMenuClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FixedWidthValue;
import kotlin.jvm.internal.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoader2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentCastTabBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;

import java.util.ArrayList;

public final class CastFragment extends MvpBaseFragment<FragmentCastTabBinding, Object, FixedWidthValue> {
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to NestedScrollView, so
        // the layout must use that as its root element.
        View view = getLayoutInflater().inflate(R.layout.fragment_cast_tab, null, false);
        // i tracks the ID currently being looked up, so the exception after the chain names the
        // first view that was not found; once one lookup fails, the later views are not checked.
        int i = R.id.clAudio;
        ConstraintLayout clAudio = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAudio);
        if (clAudio != null) {
            i = R.id.clPhoto;
            ConstraintLayout clPhoto = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clPhoto);
            if (clPhoto != null) {
                i = R.id.clScreenMirror;
                ConstraintLayout clScreenMirror = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clScreenMirror);
                if (clScreenMirror != null) {
                    i = R.id.clVideo;
                    ConstraintLayout clVideo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clVideo);
                    if (clVideo != null) {
                        i = R.id.llcWebsite;
                        LinearLayoutCompat llcWebsite = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llcWebsite);
                        if (llcWebsite != null) {
                            i = R.id.rlvWebsite;
                            RecyclerView rlvWebsite = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlvWebsite);
                            if (rlvWebsite != null) {
                                i = R.id.vSpace;
                                View vSpace = ViewBindings.findChildViewById(view, R.id.vSpace);
                                if (vSpace != null) {
                                    return new FragmentCastTabBinding((NestedScrollView) view, clAudio, clPhoto, clScreenMirror, clVideo, rlvWebsite, vSpace);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter createPresenter() { return new FixedWidthValue(1);
    }

    @Override
    public final void initView() {
        // The grid needs requireContext, which throws when the fragment is not attached, so the
        // whole website section is skipped when isAdded is false. The cast tile listeners below
        // are attached either way.
        if (this.isAdded()) {
                    WebsiteAdapter websiteAdapter = new WebsiteAdapter();
                    // The adapter's callback receives this fragment; WebsiteAdapter only stores it
                    // in a public field.
                    websiteAdapter.clickListener = new AdLoader2(this);
                    ViewBinding viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentCastTabBinding fragmentCastTabBinding = (FragmentCastTabBinding) viewBinding;
                    // The span count is four, and the item decoration below also works in groups
                    // of four; the two must stay equal or the spacing lands on items outside the
                    // first column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 4);
                    fragmentCastTabBinding.rlvWebsite.setLayoutManager(gridLayoutManager);
                    ViewBinding viewBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    FragmentCastTabBinding fragmentCastTabBinding2 = (FragmentCastTabBinding) viewBinding2;
                    fragmentCastTabBinding2.rlvWebsite.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // Adds bottom spacing below first-column items that are not in the last row.
                        @Override
                        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            Intrinsics.checkNotNullParameter(outRect, "outRect");
                            Intrinsics.checkNotNullParameter(view, "view");
                            Intrinsics.checkNotNullParameter(parent, "parent");
                            Intrinsics.checkNotNullParameter(state, "state");
                            // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a
                            // view not yet tied to an item; -1 % 4 is -1 in Java, so such a view
                            // gets no offset.
                            int childAdapterPosition = parent.getChildAdapterPosition(view);
                            RecyclerView.Adapter adapter = parent.getAdapter();
                            int itemCount = adapter != null ? adapter.getItemCount() : 0;
                            // With ten items, position 0 passes (0 % 4 = 0 and 0 + 4 = 4 < 10) and
                            // position 4 passes (8 < 10), but position 8 fails (12 >= 10), so only
                            // items 0 and 4 get the extra space. The assignment inside the
                            // condition only feeds the comparison and is not read afterwards.
                            if (childAdapterPosition % 4 != 0 || (childAdapterPosition = childAdapterPosition + 4) >= itemCount) {
                                return;
                            }
                            outRect.bottom = DisplayUtils.dpToPx(34.0f);
                        }
                    });
                    ViewBinding viewBinding3 = this.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((FragmentCastTabBinding) viewBinding3).rlvWebsite.setAdapter(websiteAdapter);
                    ArrayList websiteList = AppUtils2.getDefaultSites();
                    ArrayList websites = websiteAdapter.websites;
                    // clear before addAll makes this a full replacement of the adapter's list with
                    // the default sites rather than an append.
                    websites.clear();
                    websites.addAll(websiteList);
                }
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentCastTabBinding fragmentCastTabBinding3 = (FragmentCastTabBinding) viewBinding2;
        // Each tile gets its own CastMenuClickListener with the fragment and an index: 0 screen
        // mirror, 1 video, 2 photo, 3 audio. The index is the only thing that differs between the
        // four listeners.
        CastMenuClickListener castMenuClickListener = new CastMenuClickListener(this, 0);
        fragmentCastTabBinding3.clScreenMirror.setOnClickListener(castMenuClickListener);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentCastTabBinding fragmentCastTabBinding4 = (FragmentCastTabBinding) viewBinding3;
        CastMenuClickListener castMenuClickListener24 = new CastMenuClickListener(this, 1);
        fragmentCastTabBinding4.clVideo.setOnClickListener(castMenuClickListener24);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentCastTabBinding fragmentCastTabBinding5 = (FragmentCastTabBinding) viewBinding4;
        CastMenuClickListener castMenuClickListener32 = new CastMenuClickListener(this, 2);
        fragmentCastTabBinding5.clPhoto.setOnClickListener(castMenuClickListener32);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentCastTabBinding fragmentCastTabBinding6 = (FragmentCastTabBinding) viewBinding5;
        CastMenuClickListener castMenuClickListener33 = new CastMenuClickListener(this, 3);
        fragmentCastTabBinding6.clAudio.setOnClickListener(castMenuClickListener33);
    }
}
