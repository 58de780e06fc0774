package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.AlbumPhotosFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.PhotosAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AlbumPhotosFragment's observers of the shared PhotoViewModel: kind 0 the connection state (the
 * list is redrawn so the casting marks follow it), any other kind the album opened from the album list
 * (PhotoViewModel.selectedAlbum), whose photos replace the adapter's photos.
 */
public final class PhotoListObserver implements Function1 {
    public final int kind;
    public final AlbumPhotosFragment fragment;

    public PhotoListObserver(AlbumPhotosFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PhotosAdapter adapter = this.fragment.adapter;
        if (this.kind == 0) {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        adapter.photos.clear();
        if (value instanceof AlbumModel) {
            // the photo screen's title names the album (the page change came just before the album)
            if (this.fragment.getActivity() instanceof PhotoActivity) {
                ((ActivityPhotoBinding) ((PhotoActivity) this.fragment.getActivity()).getBinding()).tvTitle.setText(((AlbumModel) value).albumName);
            }
            value = ((AlbumModel) value).albumItems;
        }
        if (value instanceof List) {
            adapter.photos.addAll((List) value);
        }
        adapter.castingPosition = -1;
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        MediaItem current = MediaCastManager.currentMedia;
        if (current != null && adapter.photos.contains(current)) {
            adapter.selectPhoto(current);
        }
        return Unit.INSTANCE;
    }
}
