package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AppLaunchRequest;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

/**
 * Each item must be an AppLaunchRequest. Tapping the row hands it to a ChannelClickListener built
 * with mode 1.
 */
public class ChannelAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AppLaunchRequest appLaunchRequest = (AppLaunchRequest) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_channel);
        // The global flag decides the icon source. If the flag is off and icon is null, the
        // ImageView is left as it was.
        if (NetworkUtils.loadIconFromUrl) {
            a_2.f(this.mContext).p(appLaunchRequest.iconUrl).H(imageView);
        } else if (appLaunchRequest.icon != null) {
            a_2.f(this.mContext).m(appLaunchRequest.icon).H(imageView);
        }
        baseViewHolder.getView(R.id.item).setOnClickListener(new ChannelClickListener(appLaunchRequest, 1));
    }

    public ChannelAdapter(int i, List list) {
        super(i, list);
    }
}
