/*
 * Binds each AppInfo2 in the list to one row of the wifi_app layout, showing its name and loading
 * its icon URL with Glide. A fixed mask image covers each row and is registered as the row's
 * clickable child, so taps reach whatever item-child click listener the owner sets on this
 * adapter.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AppInfo2;
import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

public class TvAppsAdapter extends BaseQuickAdapter<AppInfo2, BaseViewHolder> {
    public TvAppsAdapter(List<AppInfo2> list) {
        super(R.layout.wifi_app, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(final BaseViewHolder baseViewHolder, AppInfo2 ifAvInfo) {
        AppInfo2 ifAvInfo2 = ifAvInfo;
        baseViewHolder.setText(R.id.item_lg_app_name, ifAvInfo2.name);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_lg_app_icon);
        baseViewHolder.setImageResource(R.id.item_lg_app_mask, R.drawable.img_channel_mask);
        // Only the mask is registered, so clicks on it come through the adapter's item-child
        // callback with this row's position rather than as a whole-row click.
        baseViewHolder.addOnClickListener(R.id.item_lg_app_mask);

        try {
            // Glide loads the icon asynchronously; the default channel image shows while loading
            // and when the load fails.
            Glide.with(mContext).load(ifAvInfo2.iconUrl)
                    .placeholder(R.drawable.img_channel_default)
                    .error(R.drawable.img_channel_default)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
