/*
 * Binds each AlbumModel into one item_album row: the album name and its total item count go into
 * two text views, and Glide loads the album's first image path into the poster view.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumModel;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumsAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {
    public AlbumsAdapter() {
        super(R.layout.item_album);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, @NotNull AlbumModel item){
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvName, item.albumName);
        // The count is turned into a String first, so it is shown as a number instead of being
        // taken by an int overload of setText as a string resource id.
        holder.setText(R.id.tvDataSize, String.valueOf(item.albumTotalCount));
        Glide.with(this.mContext).load(item.firstImagePath).into((ImageView)holder.getView(R.id.ivPoster));
    }
}
