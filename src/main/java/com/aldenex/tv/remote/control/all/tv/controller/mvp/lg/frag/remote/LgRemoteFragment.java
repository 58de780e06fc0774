/*
 * Builds an LG TV remote screen. It binds the layout's buttons and direction pad to one click
 * listener class, with each instance given its own integer tag. It also shows four list popups
 * (channel, program, input and number pad), a keyboard dialog and the platform speech recognizer.
 * Popups, their RecyclerViews and adapters are cached in fields and set up lazily on first show;
 * the channel, program and input popups read lists held here, while the number pad fills its own
 * list with the digits 1 to 9. Each popup dims the activity to half alpha and gets a dismiss
 * listener whose tag matches its item listener (channel 0, program 1, input 2, number 3).
 * onDestroyView dismisses and clears the cached popups so later shows rebuild them.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.GoogleKeyboardDialog;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KindedCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.LgRemotePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener2;
import com.aldenex.tv.remote.control.all.tv.controller.PopupShowRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.PressHighlightListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.SimpleClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgRemoteBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.InputAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

/**
 * The inherited binding field is used below as a FragmentLgRemoteBinding without a cast. The
 * inherited presenter field is cast back to LgRemotePresenter where its methods are needed.
 */
public final class LgRemoteFragment extends MvpBaseFragment<FragmentLgRemoteBinding, Object, LgRemotePresenter> {
    /**
     * Each popup is created on its first show and reused until onDestroyView nulls it; null means
     * no popup exists for the current view yet.
     */
    public PopupWindow channelPopup;
    public PopupWindow inputPopup;
    public PopupWindow numPopup;
    public PopupWindow programPopup;
    /**
     * These recyclers double as setup-done markers: the show methods run their one-time setup only
     * while the matching field is null. The input popup has no such field and finds its list view
     * again on every show.
     */
    public RecyclerView channelRecycler;
    public RecyclerView numRecycler;
    public RecyclerView programRecycler;
    /**
     * The channel, program and number adapters are made during one-time setup. inputAdapter is
     * created on the first input show and afterwards only notified of data changes.
     */
    public InputAdapter inputAdapter;
    public PopAdapter channelAdapter;
    public PopAdapter programAdapter;
    public PopNumAdapter numAdapter;
    /**
     * Found during the number popup's first setup; its click listener is replaced on every
     * showNumPopup call.
     */
    public TextView numText;
    /**
     * Holds the most recent keyboard dialog so showSearchDialog can refuse to open another while
     * this one is showing.
     */
    public GoogleKeyboardDialog searchDialog;
    /**
     * These raw ArrayLists are passed straight to the adapters. Within this class only numList is
     * written to, by showNumPopup; the other three are only read here.
     */
    public final ArrayList numList = new ArrayList<>();
    public final ArrayList channelList = new ArrayList<>();
    public final ArrayList programList = new ArrayList<>();
    public final ArrayList inputList = new ArrayList<>();

    @Override
    public final BasePresenter createPresenter() {
        // showNumPopup later reads this presenter back through the inherited field and casts it to
        // LgRemotePresenter.
        return new LgRemotePresenter(1);
    }

    // Inflates fragment_lg_remote and binds its views; a missing required view is reported by its resource name.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the layout's own root becomes the binding
        // root. The root is cast to ConstraintLayout below, so the layout's top element must be
        // one.
        View view = getLayoutInflater().inflate(R.layout.fragment_lg_remote, null, false);
        // id is set just before each lookup, so when a lookup fails it still holds that view's
        // resource ID for the error message.
        int id;
        // Any null lookup breaks out of this labeled block. Reaching the end of the block means
        // every view was found, and the binding is returned from inside it.
        missingId:
        {
            id = R.id.btn_lg_back;
            ImageButton btnLgBack = ViewBindings.findChildViewById(view, id);
            if (btnLgBack == null) {
                break missingId;
            }
            id = R.id.btn_lg_ch_down;
            ImageButton btnLgChDown = ViewBindings.findChildViewById(view, id);
            if (btnLgChDown == null) {
                break missingId;
            }
            id = R.id.btn_lg_ch_up;
            ImageButton btnLgChUp = ViewBindings.findChildViewById(view, id);
            if (btnLgChUp == null) {
                break missingId;
            }
            id = R.id.btn_lg_enter;
            ImageButton btnLgEnter = ViewBindings.findChildViewById(view, id);
            if (btnLgEnter == null) {
                break missingId;
            }
            id = R.id.btn_lg_home;
            ImageButton btnLgHome = ViewBindings.findChildViewById(view, id);
            if (btnLgHome == null) {
                break missingId;
            }
            id = R.id.btn_lg_input;
            ImageButton btnLgInput = ViewBindings.findChildViewById(view, id);
            if (btnLgInput == null) {
                break missingId;
            }
            id = R.id.btn_lg_mute;
            ImageButton btnLgMute = ViewBindings.findChildViewById(view, id);
            if (btnLgMute == null) {
                break missingId;
            }
            id = R.id.btn_lg_num;
            ImageButton btnLgNum = ViewBindings.findChildViewById(view, id);
            if (btnLgNum == null) {
                break missingId;
            }
            id = R.id.btn_lg_power;
            ImageButton btnLgPower = ViewBindings.findChildViewById(view, id);
            if (btnLgPower == null) {
                break missingId;
            }
            id = R.id.btn_lg_voice;
            ImageButton btnLgVoice = ViewBindings.findChildViewById(view, id);
            if (btnLgVoice == null) {
                break missingId;
            }
            id = R.id.btn_lg_vol_add;
            ImageButton btnLgVolAdd = ViewBindings.findChildViewById(view, id);
            if (btnLgVolAdd == null) {
                break missingId;
            }
            id = R.id.btn_lg_vol_less;
            ImageButton btnLgVolLess = ViewBindings.findChildViewById(view, id);
            if (btnLgVolLess == null) {
                break missingId;
            }
            id = R.id.img_ch_bg;
            ImageView imgChBg = ViewBindings.findChildViewById(view, id);
            if (imgChBg == null) {
                break missingId;
            }
            id = R.id.img_lg_direct;
            ImageView imgLgDirect = ViewBindings.findChildViewById(view, id);
            if (imgLgDirect == null) {
                break missingId;
            }
            id = R.id.img_vol_bg;
            ImageView imgVolBg = ViewBindings.findChildViewById(view, id);
            if (imgVolBg == null) {
                break missingId;
            }
            id = R.id.ivBtnSearch;
            ImageView ivBtnSearch = ViewBindings.findChildViewById(view, id);
            if (ivBtnSearch == null) {
                break missingId;
            }
            id = R.id.s_lg_direct_location;
            Space sLgDirectLocation = ViewBindings.findChildViewById(view, id);
            if (sLgDirectLocation == null) {
                break missingId;
            }
            id = R.id.s_vol_location;
            Space sVolLocation = ViewBindings.findChildViewById(view, id);
            if (sVolLocation == null) {
                break missingId;
            }
            id = R.id.tvTipSearch;
            TextView tvTipSearch = ViewBindings.findChildViewById(view, id);
            if (tvTipSearch == null) {
                break missingId;
            }
            id = R.id.tx_lg_3d;
            TextView txLg3d = ViewBindings.findChildViewById(view, id);
            if (txLg3d == null) {
                break missingId;
            }
            id = R.id.tx_lg_back;
            TextView txLgBack = ViewBindings.findChildViewById(view, id);
            if (txLgBack == null) {
                break missingId;
            }
            id = R.id.tx_lg_channel;
            TextView txLgChannel = ViewBindings.findChildViewById(view, id);
            if (txLgChannel == null) {
                break missingId;
            }
            id = R.id.tx_lg_enter;
            TextView txLgEnter = ViewBindings.findChildViewById(view, id);
            if (txLgEnter == null) {
                break missingId;
            }
            id = R.id.tx_lg_home;
            TextView txLgHome = ViewBindings.findChildViewById(view, id);
            if (txLgHome == null) {
                break missingId;
            }
            id = R.id.tx_lg_input;
            TextView txLgInput = ViewBindings.findChildViewById(view, id);
            if (txLgInput == null) {
                break missingId;
            }
            id = R.id.tx_lg_keyboard;
            TextView txLgKeyboard = ViewBindings.findChildViewById(view, id);
            if (txLgKeyboard == null) {
                break missingId;
            }
            id = R.id.tx_lg_mute;
            TextView txLgMute = ViewBindings.findChildViewById(view, id);
            if (txLgMute == null) {
                break missingId;
            }
            id = R.id.tx_lg_num;
            TextView txLgNum = ViewBindings.findChildViewById(view, id);
            if (txLgNum == null) {
                break missingId;
            }
            id = R.id.tx_lg_power;
            TextView txLgPower = ViewBindings.findChildViewById(view, id);
            if (txLgPower == null) {
                break missingId;
            }
            id = R.id.tx_lg_program;
            TextView txLgProgram = ViewBindings.findChildViewById(view, id);
            if (txLgProgram == null) {
                break missingId;
            }
            id = R.id.tx_lg_voice;
            TextView txLgVoice = ViewBindings.findChildViewById(view, id);
            if (txLgVoice == null) {
                break missingId;
            }
            id = R.id.v_lg_down;
            View vLgDown = ViewBindings.findChildViewById(view, id);
            if (vLgDown == null) {
                break missingId;
            }
            id = R.id.v_lg_left;
            View vLgLeft = ViewBindings.findChildViewById(view, id);
            if (vLgLeft == null) {
                break missingId;
            }
            id = R.id.v_lg_ok;
            View vLgOk = ViewBindings.findChildViewById(view, id);
            if (vLgOk == null) {
                break missingId;
            }
            id = R.id.v_lg_right;
            View vLgRight = ViewBindings.findChildViewById(view, id);
            if (vLgRight == null) {
                break missingId;
            }
            id = R.id.v_lg_up;
            View vLgUp = ViewBindings.findChildViewById(view, id);
            if (vLgUp == null) {
                break missingId;
            }
            // Views are passed positionally in the binding constructor's order. Swapping two views
            // of the same type would still compile but would wire the wrong widgets.
            return new FragmentLgRemoteBinding((ConstraintLayout) view,
                    btnLgBack, btnLgChDown, btnLgChUp, btnLgEnter,
                    btnLgHome, btnLgInput, btnLgMute, btnLgNum,
                    btnLgPower, btnLgVoice, btnLgVolAdd, btnLgVolLess,
                    imgLgDirect, ivBtnSearch, txLg3d, txLgChannel, txLgKeyboard,
                    txLgProgram, vLgDown, vLgLeft, vLgOk, vLgRight,
                    vLgUp);
        }
        // Reached only through a break. For example, if btn_lg_ch_up were absent, id would still
        // equal R.id.btn_lg_ch_up and the exception message would name that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Every button gets a new RemoteKeyClickListener that holds this fragment and an integer
        // tag; the views differ only in that tag. Across this class the tags 0 to 22 each appear
        // once, with 15 used by the number popup's text.
        this.binding.btnLgPower.setOnClickListener(new RemoteKeyClickListener(this, 18));
        this.binding.btnLgMute.setOnClickListener(new RemoteKeyClickListener(this, 4));
        this.binding.ivBtnSearch.setOnClickListener(new RemoteKeyClickListener(this, 5));
        this.binding.btnLgVolAdd.setOnClickListener(new RemoteKeyClickListener(this, 6));
        this.binding.btnLgVolLess.setOnClickListener(new RemoteKeyClickListener(this, 7));
        this.binding.btnLgChUp.setOnClickListener(new RemoteKeyClickListener(this, 8));
        this.binding.btnLgChDown.setOnClickListener(new RemoteKeyClickListener(this, 9));
        this.binding.btnLgHome.setOnClickListener(new RemoteKeyClickListener(this, 10));
        this.binding.btnLgBack.setOnClickListener(new RemoteKeyClickListener(this, 12));
        this.binding.btnLgInput.setOnClickListener(new RemoteKeyClickListener(this, 13));
        this.binding.btnLgVoice.setOnClickListener(new RemoteKeyClickListener(this, 19));
        this.binding.btnLgEnter.setOnClickListener(new RemoteKeyClickListener(this, 20));
        this.binding.btnLgNum.setOnClickListener(new RemoteKeyClickListener(this, 21));
        this.binding.txLg3d.setOnClickListener(new RemoteKeyClickListener(this, 22));
        this.binding.txLgKeyboard.setOnClickListener(new RemoteKeyClickListener(this, 1));
        this.binding.txLgChannel.setOnClickListener(new RemoteKeyClickListener(this, 2));
        this.binding.txLgProgram.setOnClickListener(new RemoteKeyClickListener(this, 3));

        // Direction pad: each area swaps the direction image while pressed
        PressHighlightListener upListener = new PressHighlightListener(this.binding.vLgUp);
        // All five pad areas write to the same imgLgDirect view and share dir_normal as the
        // resting drawable. Only pressedBackground and the click tag differ between areas.
        upListener.highlightedView = this.binding.imgLgDirect;
        upListener.normalBackground = R.drawable.dir_normal;
        upListener.pressedBackground = R.drawable.dir_up;
        // The click listener is handed to the highlight listener rather than set on the view here.
        // The tags used are 0 for up, 11 for down, 14 for left, 16 for right and 17 for OK.
        upListener.setClickListener(new RemoteKeyClickListener(this, 0));

        PressHighlightListener downListener = new PressHighlightListener(this.binding.vLgDown);
        downListener.highlightedView = this.binding.imgLgDirect;
        downListener.normalBackground = R.drawable.dir_normal;
        downListener.pressedBackground = R.drawable.dir_down;
        downListener.setClickListener(new RemoteKeyClickListener(this, 11));

        PressHighlightListener leftListener = new PressHighlightListener(this.binding.vLgLeft);
        leftListener.highlightedView = this.binding.imgLgDirect;
        leftListener.normalBackground = R.drawable.dir_normal;
        leftListener.pressedBackground = R.drawable.dir_left;
        leftListener.setClickListener(new RemoteKeyClickListener(this, 14));

        PressHighlightListener rightListener = new PressHighlightListener(this.binding.vLgRight);
        rightListener.highlightedView = this.binding.imgLgDirect;
        rightListener.normalBackground = R.drawable.dir_normal;
        rightListener.pressedBackground = R.drawable.dir_right;
        rightListener.setClickListener(new RemoteKeyClickListener(this, 16));

        PressHighlightListener okListener = new PressHighlightListener(this.binding.vLgOk);
        okListener.highlightedView = this.binding.imgLgDirect;
        okListener.normalBackground = R.drawable.dir_normal;
        okListener.pressedBackground = R.drawable.dir_ok;
        okListener.setClickListener(new RemoteKeyClickListener(this, 17));
    }

    /**
     * Shows the channel list popup and builds it on first use. The method does nothing when the
     * fragment is not attached, since requireContext and requireActivity below would throw.
     */
    public final void showChannelPopup() {
        if (this.isAdded()) {
            // A new content view is inflated on every call, but only the one from the first call
            // becomes the popup's content. Later calls still pass their fresh view to
            // PopupShowRunnable.
            View popView = this.getLayoutInflater().inflate(R.layout.pop_layout, null);
            if (this.channelPopup == null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. An outside touch
                // dismisses the popup, and because it is not focusable, focus stays with the
                // activity.
                this.channelPopup = new PopupWindow(popView, -1, -2);
                PopupWindow channelPopup = this.channelPopup;

                channelPopup.setOutsideTouchable(true);
                channelPopup = this.channelPopup;

                channelPopup.setFocusable(false);
                channelPopup = this.channelPopup;

                channelPopup.setAnimationStyle(R.style.add_new_style);
            }

            View contentView = this.channelPopup.getContentView();
            // All setup in this block runs only on the popup's first show. Height, the empty view and the
            // list contents are taken from channelList as it is at that moment. Later shows reuse
            // them unchanged.
            if (this.channelRecycler == null) {
                this.channelRecycler = (RecyclerView) contentView.findViewById(R.id.rv_channel_or_program_or_input);
                ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.channel_list);
                TextView emptyView = (TextView) contentView.findViewById(R.id.tv_empty);
                // Orientation 1 is vertical, and the layout is not reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
                RecyclerView recyclerView = this.channelRecycler;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }

                // Height is half the screen height when channels exist and a third when the list
                // is empty. For example, on a 1920-pixel screen this gives 960 versus 640.
                if (!this.channelList.isEmpty()) {
                    PopupWindow popup = this.channelPopup;
                    if (popup != null) {
                        popup.setHeight(DisplayUtils.getScreenHeight() / 2);
                    }

                    recyclerView = this.channelRecycler;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    PopupWindow popup = this.channelPopup;
                    if (popup != null) {
                        popup.setHeight(DisplayUtils.getScreenHeight() / 3);
                    }

                    recyclerView = this.channelRecycler;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    }

                    emptyView.setVisibility(View.VISIBLE);
                }

                // The adapter is given channelList itself. Item child clicks go to
                // RemoteItemClickListener with tag 0, matching the show and dismiss tags used
                // below.
                this.channelAdapter = new PopAdapter(this.channelList);
                this.channelAdapter.bindToRecyclerView(this.channelRecycler);
                this.channelAdapter.setOnItemChildClickListener(new RemoteItemClickListener(this, 0));
            }

            // Showing is posted to the main looper rather than done inline. When this runs on the
            // main thread, the dimming and dismiss listener below are applied before the runnable
            // executes.
            ObjectHelper.getMainHandler().post(new PopupShowRunnable(this, popView, 0));
            if (this.isAdded()) {
                // Dims the whole activity to half alpha while the popup is up; requireActivity
                // would throw if the fragment were detached, hence the guard.
                FeedbackHelper.setBackgroundAlpha(0.5F, this.requireActivity());
            }

            PopupWindow popup = this.channelPopup;
            if (popup != null) {
                // A new dismiss listener replaces the previous one on each show; tag 0 ties it to
                // the channel popup.
                popup.setOnDismissListener(new PopupDismissListener2(this, 0));
            }

        }
    }

    /**
     * Unlike the channel and program popups, this one redoes the title, layout manager, height and
     * empty state on every call, so they follow inputList's size at each show.
     */
    public final void showInputPopup() {
        if (this.isAdded()) {
            View popView = this.getLayoutInflater().inflate(R.layout.pop_layout, null);
            if (this.inputPopup == null) {
                this.inputPopup = new PopupWindow(popView, -1, -2);
                PopupWindow popup = this.inputPopup;
                popup.setOutsideTouchable(true);
                popup = this.inputPopup;
                popup.setFocusable(false);
                popup = this.inputPopup;
                popup.setAnimationStyle(R.style.add_new_style);
            }

            View contentView = this.inputPopup.getContentView();
            // Looked up from the popup's content view each time, since no field keeps this
            // RecyclerView.
            RecyclerView inputRecycler = (RecyclerView) contentView.findViewById(R.id.rv_channel_or_program_or_input);
            TextView emptyView = (TextView) contentView.findViewById(R.id.tv_empty);
            ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.input_list);
            // A new vertical LinearLayoutManager replaces the previous one on each show.
            inputRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
            // Uses the same half or third screen height rule as the channel popup, but evaluated
            // on every show.
            if (!this.inputList.isEmpty()) {
                PopupWindow popup = this.inputPopup;
                if (popup != null) {
                    popup.setHeight(DisplayUtils.getScreenHeight() / 2);
                }

                inputRecycler.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            } else {
                PopupWindow popup = this.inputPopup;
                if (popup != null) {
                    popup.setHeight(DisplayUtils.getScreenHeight() / 3);
                }

                inputRecycler.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
            }

            // The first show creates the adapter over inputList and attaches it. Later shows keep
            // it and call notifyDataSetChanged so the rows reflect inputList's current items.
            InputAdapter adapter = this.inputAdapter;
            if (adapter == null) {
                this.inputAdapter = new InputAdapter(R.layout.pop_layout_item, this.inputList);
                inputRecycler.setAdapter(this.inputAdapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            adapter = this.inputAdapter;
            if (adapter != null) {
                // The item listener is set again on every show, with tag 2 to match the show
                // runnable and dismiss listener.
                adapter.setOnItemChildClickListener(new RemoteItemClickListener(this, 2));
            }

            ObjectHelper.getMainHandler().post(new PopupShowRunnable(this, popView, 2));
            if (this.isAdded()) {
                FeedbackHelper.setBackgroundAlpha(0.5F, this.requireActivity());
            }

            PopupWindow popup = this.inputPopup;
            if (popup != null) {
                popup.setOnDismissListener(new PopupDismissListener2(this, 2));
            }

        }
    }

    /**
     * Shows a number pad of the digits 1 to 9. Its clicks are wired according to whether the
     * presenter reports the pad as enabled.
     */
    public final void showNumPopup() {
        if (this.isAdded()) {
            ArrayList numArray = this.numList;
            // Filled only while empty, so repeated calls do not append a second set. The loop runs
            // for number 1 through 9 and adds nine strings, "1" to "9".
            if (numArray.isEmpty()) {
                for (int number = 1; number < 10; ++number) {
                    numArray.add(String.valueOf(number));
                }
            }

            View popView = this.getLayoutInflater().inflate(R.layout.pop_num, null);
            if (this.numPopup == null) {
                this.numPopup = new PopupWindow(popView, -1, -2);
                PopupWindow popup = this.numPopup;
                popup.setOutsideTouchable(true);
                popup = this.numPopup;
                popup.setFocusable(false);
                popup = this.numPopup;
                popup.setAnimationStyle(R.style.add_new_style);
            }

            View contentView = this.numPopup.getContentView();
            if (this.numRecycler == null) {
                this.numRecycler = (RecyclerView) contentView.findViewById(R.id.rv_num);
                this.numText = (TextView) contentView.findViewById(R.id.tv_num);
                // Three columns, so the nine digits form a 3 by 3 grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this.requireContext(), 3);
                RecyclerView recyclerView = this.numRecycler;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(gridLayoutManager);
                }

                this.numAdapter = new PopNumAdapter("wifi", false);
                // The adapter is bound before it has data; the digits arrive through setNewData
                // after the popup is shown.
                this.numAdapter.bindToRecyclerView(this.numRecycler);
                PopupWindow popup = this.numPopup;
                if (popup != null) {
                    // Unlike the other popups, this one is shown directly rather than through a
                    // posted runnable. It appears at Gravity.BOTTOM (80) with no x or y offset.
                    popup.showAtLocation(popView, 80, 0, 0);
                }

                PopNumAdapter adapter = this.numAdapter;
                if (adapter != null) {
                    // Receives the numList object held by this fragment.
                    adapter.setNewData(numArray);
                }
            } else {
                PopupWindow popup = this.numPopup;
                if (popup != null) {
                    // Later shows skip setup and only show the existing popup, again anchored at
                    // the bottom.
                    popup.showAtLocation(popView, 80, 0, 0);
                }
            }

            if (this.isAdded()) {
                FeedbackHelper.setBackgroundAlpha(0.5F, this.requireActivity());
            }

            PopupWindow popup = this.numPopup;
            if (popup != null) {
                popup.setOnDismissListener(new PopupDismissListener2(this, 3));
            }

            // A null presenter takes the else branch, the same as a pad that is not enabled.
            LgRemotePresenter presenter = (LgRemotePresenter) this.presenter;

            // Checked on every show, so a change in the presenter's state takes effect the next
            // time the pad opens. When enabled, the number text uses key tag 15 and items use item
            // tag 3. Otherwise the text gets SimpleClickListener tag 4 and items get
            // KindedCallbacks tag 24.
            if ((presenter != null) && presenter.isNumPadEnabled()) {
                TextView textView = this.numText;
                if (textView != null) {
                    textView.setOnClickListener(new RemoteKeyClickListener(this, 15));
                }

                PopNumAdapter adapter = this.numAdapter;
                if (adapter != null) {
                    adapter.setOnItemChildClickListener(new RemoteItemClickListener(this, 3));
                }
            } else {
                TextView textView = this.numText;
                if (textView != null) {
                    textView.setOnClickListener(new SimpleClickListener(4));
                }

                PopNumAdapter adapter = this.numAdapter;
                if (adapter != null) {
                    adapter.setOnItemChildClickListener(new KindedCallbacks(24));
                }
            }
        }
    }

    /**
     * Works like showChannelPopup but for programList, using tag 1 for the item listener, the show
     * runnable and the dismiss listener.
     */
    public final void showProgramPopup() {
        if (this.isAdded()) {
            View popView = this.getLayoutInflater().inflate(R.layout.pop_layout, null);
            if (this.programPopup == null) {
                this.programPopup = new PopupWindow(popView, -1, -2);
                PopupWindow popup = this.programPopup;
                popup.setOutsideTouchable(true);
                popup = this.programPopup;
                popup.setFocusable(false);
                popup = this.programPopup;
                popup.setAnimationStyle(R.style.add_new_style);
            }

            View contentView = this.programPopup.getContentView();
            // As in showChannelPopup, this setup runs once per popup. Height and empty state
            // reflect programList only at its first show.
            if (this.programRecycler == null) {
                this.programRecycler = (RecyclerView) contentView.findViewById(R.id.rv_channel_or_program_or_input);
                TextView emptyView = (TextView) contentView.findViewById(R.id.tv_empty);
                ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.program_list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
                RecyclerView recyclerView = this.programRecycler;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(linearLayoutManager);
                }

                if (!this.programList.isEmpty()) {
                    PopupWindow popup = this.programPopup;
                    if (popup != null) {
                        // Half the screen height when programs exist, a third when empty, fixed at
                        // first show.
                        popup.setHeight(DisplayUtils.getScreenHeight() / 2);
                    }

                    recyclerView = this.programRecycler;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    emptyView.setVisibility(View.INVISIBLE);
                } else {
                    PopupWindow popup = this.programPopup;
                    if (popup != null) {
                        popup.setHeight(DisplayUtils.getScreenHeight() / 3);
                    }

                    recyclerView = this.programRecycler;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    }

                    emptyView.setVisibility(View.VISIBLE);
                }

                // The adapter is given programList itself, so what it shows depends on that list's
                // contents.
                this.programAdapter = new PopAdapter(this.programList);
                this.programAdapter.bindToRecyclerView(this.programRecycler);
                this.programAdapter.setOnItemChildClickListener(new RemoteItemClickListener(this, 1));
            }

            ObjectHelper.getMainHandler().post(new PopupShowRunnable(this, popView, 1));
            if (this.isAdded()) {
                FeedbackHelper.setBackgroundAlpha(0.5F, this.requireActivity());
            }

            PopupWindow popup = this.programPopup;
            if (popup != null) {
                popup.setOnDismissListener(new PopupDismissListener2(this, 1));
            }

        }
    }

    /**
     * Opens the keyboard dialog only when the fragment is attached, when the static
     * GoogleKeyboardDialog.isVisible flag is clear, and when the last dialog from this fragment is
     * not showing. Otherwise the call does nothing.
     */
    public final void showSearchDialog() {
        if (this.isAdded() && !GoogleKeyboardDialog.isVisible) {
            Dialog dialog = this.searchDialog;
            if (dialog == null || !dialog.isShowing()) {
                Context context = this.requireContext();

                // A fresh dialog is built on every open. The searchDialog field holds the strong
                // reference that the showing check above relies on.
                WeakReference<GoogleKeyboardDialog> dialogRef = new WeakReference<>(new GoogleKeyboardDialog(context));
                this.searchDialog = dialogRef.get();
                dialog = this.searchDialog;
                if (dialog != null) {
                    // The logged event name follows the static isSearchMode flag at the moment of
                    // opening, and it is logged before show is called.
                    if (GoogleKeyboardDialog.isSearchMode) {
                        JsonNode2.logRemoteKeyboard("click_search");
                    } else {
                        JsonNode2.logRemoteKeyboard("click_keyboard");
                    }

                    dialog.show();
                }

            }
        }
    }

    /**
     * Launches the platform speech recognizer with the free-form language model and a prompt
     * string. Nothing here checks isAdded before requireActivity, so this must be called while the
     * fragment is attached.
     */
    public final void startVoiceRecognition() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");

        try {
            // The result comes back with request code 99, so any result handling must check that
            // value. It is LgActivity.onActivityResult that handles 99 (sends the text), so the activity starts it.
            this.requireActivity().startActivityForResult(intent, 99);
        } catch (ActivityNotFoundException e) {
            // When no app handles the recognize-speech intent, a short toast is shown instead, but
            // only if the fragment is still attached.
            if (this.isAdded()) {
                Toast.makeText(this.requireContext(), R.string.no_support_voice, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onDestroyView() {
        PopupWindow popup = this.channelPopup;
        if (popup != null) {
            // Each popup is dismissed before its field is cleared, so no window stays on screen
            // after the view is gone. The next show call then builds a new popup and its list.
            popup.dismiss();
        }

        this.channelPopup = null;
        // The recyclers are cleared as well because each show method runs its one-time setup only
        // while its recycler is null. Without this, a rebuilt popup would skip setup and have no
        // adapter or title.
        this.channelRecycler = null;
        popup = this.inputPopup;
        if (popup != null) {
            popup.dismiss();
        }

        // The input popup has no recycler field to clear, since showInputPopup looks its list up
        // on every call.
        this.inputPopup = null;
        popup = this.numPopup;
        if (popup != null) {
            popup.dismiss();
        }

        this.numPopup = null;
        this.numRecycler = null;
        popup = this.programPopup;
        if (popup != null) {
            popup.dismiss();
        }

        this.programPopup = null;
        this.programRecycler = null;
        // super runs last, after every cached popup has been dismissed and its fields cleared.
        super.onDestroyView();
    }

}
