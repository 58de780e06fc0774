/*
 * Dispatches taps on the albums page mini bar by the mode fixed at construction. Previous and next
 * ask AlbumHolder for the neighbouring item, show its name and hand it to the fragment's
 * presenter. The play key starts or cancels MediaCastManager's poll timer and shows the result on
 * its icon. Stop hides the bar and ends playback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentAlbumsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list.AlbumsFragment;

/**
 * Mini bar of the albums page: 0 title (opens the control page), 1 previous photo, 2 slideshow
 * play / pause, 3 next photo, 4 stop casting. Same behaviour as AlbumPhotosClickListener on the
 * album photos page.
 */
public final class ViewClickListener4 implements View.OnClickListener {
    public final int mode;
    public final AlbumsFragment fragment;

    public ViewClickListener4(AlbumsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        AlbumsFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                JsonNode2.logClickLocalPhotoMiniplayer("cast_control_page");
                PhotoActivity.returnToAlbums = true;
                ((PhotoViewModel) fragment.viewModel.getValue()).setPageIndex(2);
                return;
            case 1:
            case 3: {
                // Without a presenter the tap does nothing and AlbumHolder is not asked for an
                // item.
                ActivityRouter router = (ActivityRouter) fragment.presenter;
                if (router == null) {
                    return;
                }
                MediaItem item = this.mode == 1 ? AlbumHolder.getPreviousItem() : AlbumHolder.getNextItem();
                // A null item leaves both the shown name and the current cast unchanged.
                if (item != null) {
                    fragment.showMediaName(item);
                    router.route(item);
                }
                return;
            }
            case 2:
                if (fragment.presenter != null) {
                    // The toggle follows the current polling state: a running timer is cancelled,
                    // and a stopped one is started.
                    if (!MediaCastManager.isPolling()) {
                        MediaCastManager.startPollTimer();
                    } else {
                        MediaCastManager.cancelPollTimer();
                    }
                }
                // The icon is set from isPolling read again after the toggle, so it matches the
                // real state even when there was no presenter and nothing changed.
                if (fragment.binding != null) {
                    ((FragmentAlbumsBinding) fragment.binding).ivMiniBarPlay.setSelected(MediaCastManager.isPolling());
                }
                return;
            // Any mode other than 0 to 3 acts as stop casting.
            default:
                JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                if (fragment.binding != null) {
                    ((FragmentAlbumsBinding) fragment.binding).groupMiniBar.setVisibility(View.GONE);
                }
                // The bar is hidden even without a presenter, but playback is stopped only when
                // there is one.
                if (fragment.presenter != null) {
                    MediaCastManager.stopPlayback();
                }
                return;
        }
    }
}
