/*
 * Supplies full-size MediaItem pages to a BaseQuickAdapter with the item_photo_c_big row layout,
 * loading each item's path into the row's poster with Glide.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import kotlin.jvm.internal.Intrinsics;

public final class BigPhotoAdapter extends BaseQuickAdapter {
    public BigPhotoAdapter() {
        super(R.layout.item_photo_c_big);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        Glide.with(this.mContext).load(mediaItem.path).into((ImageView) baseViewHolder.getView(R.id.ivPoster));
    }
}
