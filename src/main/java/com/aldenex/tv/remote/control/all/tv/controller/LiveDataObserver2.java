package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PhotoActivity's observers of the shared PhotoViewModel: kind 0 the connection state (a Boolean,
 * shown by the connect status icon), any other kind the page index (0 albums, 1 album photos,
 * 2 control), which moves the pager and, on the photos page, shows the album name as title.
 */
public final class LiveDataObserver2 implements Function1 {
    public final int kind;
    public final PhotoActivity activity;

    public LiveDataObserver2(PhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityPhotoBinding binding = (ActivityPhotoBinding) this.activity.getBinding();
        if (this.kind == 0) {
            binding.ivConnectStatus.setSelected(Boolean.TRUE.equals(value));
            return Unit.INSTANCE;
        }
        if (!(value instanceof Integer)) {
            return Unit.INSTANCE;
        }
        int page = (Integer) value;
        if (page == 1) {
            AlbumModel album = AlbumHolder.current;
            if (album != null) {
                binding.tvTitle.setText(album.albumName);
            }
        }
        binding.vp2Photo.setCurrentItem(page);
        return Unit.INSTANCE;
    }
}
