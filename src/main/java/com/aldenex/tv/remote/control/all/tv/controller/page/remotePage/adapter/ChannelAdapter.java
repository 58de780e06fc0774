/*
 * Binds channel items, each cast to AppLaunchRequest, into a grid cell's icon and click handler.
 * The icon is loaded with Glide from iconUrl when the global NetworkUtils.loadIconFromUrl flag is
 * set, and otherwise from the icon field. ChannelBean items in an adapter built with a device
 * address launch through UiUtils.launchChannel on deviceAddress + "/launch/" + id. Every other
 * item gets a ChannelClickListener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AppLaunchRequest;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelBean;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;

import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AppLaunchRequest appLaunchRequest = (AppLaunchRequest) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_channel);
        if (NetworkUtils.loadIconFromUrl) {
            Glide.with(this.mContext).load(appLaunchRequest.iconUrl).into(imageView);
        } else if (appLaunchRequest.icon != null) {
            Glide.with(this.mContext).load(appLaunchRequest.icon).into(imageView);
        }
        // Channels of RokuWifiRemoteActivity are launched on the device address the adapter was
        // made for.
        if (obj instanceof ChannelBean && this.deviceAddress != null) {
            // The address is used exactly as given, so one ending in a slash yields a doubled
            // slash before "launch".
            final String launchUrl = this.deviceAddress + "/launch/" + appLaunchRequest.id;
            baseViewHolder.getView(R.id.item).setOnClickListener(v -> UiUtils.launchChannel(launchUrl));
            // The return stops the generic ChannelClickListener below from replacing this launch
            // listener.
            return;
        }
        baseViewHolder.getView(R.id.item).setOnClickListener(new ChannelClickListener(appLaunchRequest, 1));
    }

    public final int spanCount;
    public final String deviceAddress;

    /**
     * Sets spanCount to 3 and leaves deviceAddress null, so every item here uses
     * ChannelClickListener.
     */
    public ChannelAdapter(int i, List list) {
        super(i, list);
        this.spanCount = 3;
        this.deviceAddress = null;
    }

    /**
     * Always inflates R.layout.item_channel; a non-null deviceAddress turns on the launch-URL path
     * for ChannelBean items.
     */
    public ChannelAdapter(List list, int spanCount, String deviceAddress) {
        super(R.layout.item_channel, list);
        this.spanCount = spanCount;
        this.deviceAddress = deviceAddress;
    }
}
