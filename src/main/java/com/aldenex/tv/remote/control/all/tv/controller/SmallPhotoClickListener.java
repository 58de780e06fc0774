package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control.PhotoControlFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control.SmallPhotoAdapter;

/**
 * Tap on a thumbnail of the control page: the pager and the strip move to it and it is cast.
 * The adapter's clickCallback carries the fragment; with no callback (detached) nothing happens.
 */
public final class SmallPhotoClickListener implements View.OnClickListener {
    public final SmallPhotoAdapter adapter;
    public final SmallPhotoAdapter.PhotoHolder holder;
    public final int position;
    public final MediaItem item;

    public SmallPhotoClickListener(SmallPhotoAdapter adapter, SmallPhotoAdapter.PhotoHolder holder, int position, MediaItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BackPressCallback callback = this.adapter.clickCallback;
        if (callback == null) {
            return;
        }
        int adapterPosition = this.holder.getAdapterPosition();
        ((PhotoControlFragment) callback.owner).showPhotoAt(adapterPosition == -1 ? this.position : adapterPosition, this.item);
    }
}
