package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;
import com.aldenex.tv.remote.control.all.tv.controller.AppListItem;
import com.aldenex.tv.remote.control.all.tv.controller.CenterCropTransformation;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RoundedCornersTransformation;

import java.util.List;

public class FireTvAppAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AppListItem appListItem = (AppListItem) obj;
        baseViewHolder.setText(R.id.tvName, appListItem.appInfo.getName());
        final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivMask);
        AppInfoResponseBody appInfoResponseBody = appListItem.appInfo;
        if (!TextUtils.isEmpty(appInfoResponseBody.getIconArtSmallUri())) {
            a_2.f(this.mContext).p(appInfoResponseBody.getIconArtSmallUri()).r().j().B(new CenterCropTransformation(), new RoundedCornersTransformation(DisplayUtils.dpToPx(12.0f))).H(imageView);
        } else {
            a_2.f(this.mContext).o(R.drawable.img_channel_default).r().j().c().H(imageView);
        }
        imageView2.setSelected(appListItem.selected);
    }

    public FireTvAppAdapter(int i, List list) {
        super(i, list);
    }
}
