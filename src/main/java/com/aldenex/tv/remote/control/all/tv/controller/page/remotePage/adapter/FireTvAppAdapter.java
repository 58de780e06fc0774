/*
 * Binds app rows whose items are AppListItem wrappers around an AppInfoResponseBody. The name goes
 * into tvName, and the small icon art URL is loaded with Glide, center-cropped with 12 dp rounded
 * corners. The mask's selected state mirrors the item's selected flag.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;
import com.aldenex.tv.remote.control.all.tv.controller.AppListItem;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;

import java.util.List;

public class FireTvAppAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AppListItem appListItem = (AppListItem) obj;
        baseViewHolder.setText(R.id.tvName, appListItem.appInfo.getName());
        final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivMask);
        AppInfoResponseBody appInfoResponseBody = appListItem.appInfo;
        // TextUtils.isEmpty treats null as empty, so a missing URL also falls back to the default
        // channel image, which is cropped but not rounded.
        if (!TextUtils.isEmpty(appInfoResponseBody.getIconArtSmallUri())) {
            Glide.with(this.mContext).load(appInfoResponseBody.getIconArtSmallUri()).transform(new CenterCrop(), new RoundedCorners((int) UiUtils.dpToPx(12.0f))).into(imageView);
        } else {
            Glide.with(this.mContext).load(R.drawable.img_channel_default).centerCrop().into(imageView);
        }
        // Set on every bind, so a recycled row never keeps a previous item's selection.
        imageView2.setSelected(appListItem.selected);
    }

    public FireTvAppAdapter(int i, List list) {
        super(i, list);
    }
}
