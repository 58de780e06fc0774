/*
 * Binds each discovered TV to an item_wifi_device row, showing its name or, when the name is
 * empty, its IP address. Taps on the row container go to the adapter's item-child click listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TvListDevice;

import java.util.List;

public class DeviceAdapter extends BaseQuickAdapter {
    public DeviceAdapter(List list) {
        super(R.layout.item_wifi_device, list);
    }

    public final void convert(BaseViewHolder holder, Object obj) {
        TvListDevice device = (TvListDevice) obj;
        TextView textView = (TextView) holder.getView(R.id.tv_device_name);
        ImageView imageView = (ImageView) holder.getView(R.id.item_device_color);
        ((LinearLayout) holder.getView(R.id.ll_device)).setSelected(false);
        imageView.clearColorFilter();
        String name = device.name;
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            String ip = device.ip;
            if (!TextUtils.isEmpty(ip)) {
                textView.setText(ip);
            }
        }
        holder.addOnClickListener(R.id.ll_device);
    }
}
