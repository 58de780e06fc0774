package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AppLaunchRequest;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackState;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

/**
 * Each item must be a PlaybackState (or a Connect SDK AppInfo, shown the same way), otherwise the cast throws. The row shows the config name, the
 * icon and a selection mask.
 */
public class AppAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        if (obj instanceof com.connectsdk.core.AppInfo) {
            // The LG Wi-Fi remote (LgWifiRemoteActivity) lists the TV's own AppInfo items: shown by name and icon.
            com.connectsdk.core.AppInfo appInfo = (com.connectsdk.core.AppInfo) obj;
            PlaybackState state = new PlaybackState();
            state.config = new AppLaunchRequest();
            state.config.name = appInfo.getName();
            state.config.iconUrl = appInfo.getRawData() != null ? appInfo.getRawData().optString("icon", null) : null;
            obj = state;
            // The screen listens for child clicks (AppItemClickListener): the tile's mask is the tap target, as in TvAppsAdapter.
            baseViewHolder.addOnClickListener(R.id.ivMask);
        }
        final PlaybackState playbackState = (PlaybackState) obj;
        baseViewHolder.setText(R.id.tvName, playbackState.config.name);
        final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivMask);
        AppLaunchRequest appLaunchRequest = playbackState.config;
        // TextUtils.isEmpty covers both null and "". Either case loads the default channel image
        // instead of a URL.
        if (!TextUtils.isEmpty(appLaunchRequest.iconUrl)) {
            // The icon is center-cropped first, then its corners are rounded by 12 dp converted to
            // pixels.
            Glide.with(this.mContext).load(appLaunchRequest.iconUrl).transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(12.0f))).into(imageView);
        } else {
            Glide.with(this.mContext).load(R.drawable.img_channel_default).centerCrop().into(imageView);
        }
        // The mask is set on every bind because rows are recycled and would otherwise keep the
        // previous state.
        imageView2.setSelected(playbackState.enabled);
    }

    public AppAdapter(int i, List list) {
        super(i, list);
    }
}
