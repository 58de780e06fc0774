/*
 * Shows a three-column grid of channels, a loading panel and a no-channel message, using a view
 * binding built by hand. createBinding inflates the layout and resolves its three child views, and
 * initView attaches a grid layout manager and an adapter. onResume starts a channel fetch for the
 * presenter only when the presenter's item list is empty. The fetch goes out either as a request
 * over the socket held by RokuSocketManager or as a ConnectTask run on BackgroundExecutor2. When
 * NetworkUtils reports no network, the empty view is shown instead of fetching.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.channel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.AdEventListener4;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelCache;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelView;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectTask;
import com.aldenex.tv.remote.control.all.tv.controller.BackgroundExecutor2;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCodeTable;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RequestUtil;
import com.aldenex.tv.remote.control.all.tv.controller.RokuConnection;
import com.aldenex.tv.remote.control.all.tv.controller.RokuSocketManager;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentRokuChannelBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.ChannelAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.WebSocket;

/**
 * The fragment is its own ChannelView and AdEventListener4, so the ChannelPresenter it creates can
 * call back into it. The inherited binding field is cast to FragmentRokuChannelBinding each time
 * it is used.
 */
public final class ChannelFragment extends MvpBaseFragment<FragmentRokuChannelBinding, AdEventListener4, ChannelPresenter> implements AdEventListener4, ChannelView {
    /**
     * Set in initView and bound to rvChannel there, so it is null until initView runs.
     */
    public ChannelAdapter adapter;

    @Override
    public final FragmentRokuChannelBinding createBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.fragment_roku_channel, null, false);
        // id is set just before each lookup, so a failed lookup throws with that view's resource
        // name. For example, a layout without rvChannel fails with the rvChannel name, even though
        // tvNoChannel is never checked.
        int id = R.id.clChannelLoading;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clChannelLoading);
        if (constraintLayout != null) {
            id = R.id.rvChannel;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvChannel);
            if (recyclerView != null) {
                id = R.id.tvNoChannel;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoChannel);
                if (textView != null) {
                    return new FragmentRokuChannelBinding((ConstraintLayout) inflate, constraintLayout, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final ChannelPresenter createPresenter() {
        return new ChannelPresenter();
    }

    /**
     * The grid shows three items per row. Nested scrolling is turned off, so the list does not
     * take part in nested scrolling with a scrolling parent.
     */
    @Override
    public final void initView() {
        ((FragmentRokuChannelBinding) this.binding).rvChannel.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((FragmentRokuChannelBinding) this.binding).rvChannel.setNestedScrollingEnabled(false);
        // The adapter starts with a null data list and is stored in the field before it is bound
        // to the grid.
        final ChannelAdapter adapter = new ChannelAdapter(R.layout.item_channel, null);
        (this.adapter = adapter).bindToRecyclerView(((FragmentRokuChannelBinding) this.binding).rvChannel);
    }

    /**
     * Has exactly the same effect as showEmptyView.
     */
    public final void showEmpty() {
        showEmptyView();
    }

    /**
     * Hides the loading panel and the grid (8 is View.GONE) and shows the no-channel text (0 is
     * View.VISIBLE).
     */
    public final void showEmptyView() {
        ((FragmentRokuChannelBinding) this.binding).clChannelLoading.setVisibility(8);
        ((FragmentRokuChannelBinding) this.binding).rvChannel.setVisibility(8);
        ((FragmentRokuChannelBinding) this.binding).tvNoChannel.setVisibility(0);
    }

    /**
     * Two display events are logged on every resume. A fetch starts only when the presenter exists
     * and its item list is non-null and empty; a null or non-empty list leaves the screen as it
     * is.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("wifi_remote_channel_display");
        Analytics.logEvent("wifi_channels_page_display");
        final ChannelPresenter channelPresenter = (ChannelPresenter) this.presenter;
        if (channelPresenter != null) {
            final ArrayList items = channelPresenter.items;
            if (items == null || !items.isEmpty()) {
                return;
            }
            channelPresenter.items.clear();
            // With network available, the listener created below receives the fetch result on
            // either path. Without network, the empty view is shown at once.
            if (NetworkUtils.isConnected()) {
                final AdapterClickListener listener = new AdapterClickListener(channelPresenter, 10);
                if (((RokuSocketManager) RokuSocketManager.getInstance()).isConnected()) {
                    // The shared ChannelCache list is emptied before the request goes out, so
                    // entries from an earlier fetch are not kept.
                    ChannelCache.channels.clear();
                    final RokuConnection connection = RokuSocketManager.getInstance();
                    final AdManager callback = new AdManager(listener, 22);
                    final RokuSocketManager manager = (RokuSocketManager) connection;
                    // Send the request over the open socket, or report failure when it is closed
                    if (manager.webSocket != null && manager.isConnected) {
                        // The callback and a newly created request ID are stored on the manager
                        // first. The same ID then goes into the request map, which Gson serialises
                        // to JSON and the socket sends.
                        manager.channelsCallback = callback;
                        manager.lastRequestId = RequestUtil.createRequestId("");
                        final HashMap map = RequestUtil.buildRequest(String.valueOf(KeyCodeTable.instance.getCommand(58)), manager.lastRequestId);
                        final WebSocket webSocket = manager.webSocket;
                        if (webSocket != null) {
                            webSocket.send(manager.getGson().toJson(map));
                        }
                    } else {
                        // The listener receives onResult(false) when the manager reports a
                        // connection but its socket or its isConnected flag is not set.
                        listener.onResult(false);
                    }
                } else if (NetworkUtils.connected) {
                    NetworkUtils.channels.clear();
                    BackgroundExecutor2.execute(new ConnectTask(listener, 0));
                }
            } else {
                // The attached view is cast to ChannelFragment, so this branch relies on the
                // presenter being attached to this fragment type. With no attached view, nothing
                // changes.
                final Object view = channelPresenter.getAttachedView();
                if (view != null) {
                    ((ChannelFragment) view).showEmptyView();
                }
            }
        }
    }
}
