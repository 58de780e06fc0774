/*
 * Handles taps on the album photos screen's player controls, with mode choosing the action. Mode 0
 * logs the tap and moves the PhotoViewModel to page 2. Modes 1 and 3 step to the previous or next
 * item held by AlbumHolder. Mode 2 toggles MediaCastManager's poll timer and syncs the play
 * button. Any other mode logs the exit, hides the mini bar, selects the current media in the
 * adapter and stops playback. Every path acts through the fragment given at construction: its
 * presenter, binding, adapter or view model.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentAlbumCsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.AlbumPhotosFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.PhotosAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPhotosClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select the actions above; every other value runs the exit action.
     */
    public final int mode;
    public final AlbumPhotosFragment fragment;

    public AlbumPhotosClickListener(AlbumPhotosFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AlbumPhotosFragment mediaPlaybackFragment = this.fragment;
        switch (i) {
            case 0:
                // Fails fast if the fragment is null; every branch repeats this check.
                Intrinsics.checkNotNullParameter(mediaPlaybackFragment, "this$0");
                JsonNode2.logClickLocalPhotoMiniplayer("cast_control_page");
                // Cleared before the page switch so PhotoActivity reads false once page 2 is set.
                PhotoActivity.returnToAlbums = false;
                ((PhotoViewModel) mediaPlaybackFragment.viewModel.getValue()).setPageIndex(2);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mediaPlaybackFragment, "this$0");
                // A null presenter or no previous item ends the click with nothing changed; a null
                // view only skips the info update, and the presenter is still asked to show the
                // item.
                PhotosPresenter mediaPlaybackPresenter = (PhotosPresenter) mediaPlaybackFragment.presenter;

                if (mediaPlaybackPresenter != null) {
                    AlbumHolder mediaAlbumManager = AlbumHolder.INSTANCE;
                    MediaItem mediaItem = AlbumHolder.getPreviousItem();
                    if (mediaItem != null) {
                        RemoteMarker2 mediaPlaybackMvpView = (RemoteMarker2) mediaPlaybackPresenter.getView();

                        if (mediaPlaybackMvpView != null) {
                            AlbumPhotosFragment mediaPlaybackFragment2 = (AlbumPhotosFragment) mediaPlaybackMvpView;
                            // The view shows the item's info before the presenter is asked to show
                            // the item, with false as the second argument.
                            mediaPlaybackFragment2.showMediaInfo(mediaItem);
                        }
                        mediaPlaybackPresenter.showItem(mediaItem, false);
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(mediaPlaybackFragment, "this$0");
                PhotosPresenter mediaPlaybackPresenter2 = (PhotosPresenter) mediaPlaybackFragment.presenter;

                if (mediaPlaybackPresenter2 != null) {
                    // Starts the timer when it is idle and cancels it when it is running, but only
                    // if a presenter exists.
                    if (!MediaCastManager.isPolling()) {
                        MediaCastManager.startPollTimer();
                    } else {
                        MediaCastManager.cancelPollTimer();
                    }
                }
                ViewBinding binding = mediaPlaybackFragment.binding;
                // Throws if the binding is null, so the click must arrive while the fragment holds
                // a binding.
                Intrinsics.checkNotNull(binding);
                FragmentAlbumCsBinding miniPlayerViewBinding = (FragmentAlbumCsBinding) binding;
                // Runs even without a presenter, so after any click the button's selected state
                // matches isPolling.
                miniPlayerViewBinding.ivMiniBarPlay.setSelected(MediaCastManager.isPolling());
                break;
            case 3:
                Intrinsics.checkNotNullParameter(mediaPlaybackFragment, "this$0");
                PhotosPresenter mediaPlaybackPresenter3 = (PhotosPresenter) mediaPlaybackFragment.presenter;

                if (mediaPlaybackPresenter3 != null) {
                    AlbumHolder mediaAlbumManager = AlbumHolder.INSTANCE;
                    // Mirrors mode 1 but steps forward; a null next item leaves everything
                    // unchanged.
                    MediaItem mediaItem2 = AlbumHolder.getNextItem();
                    if (mediaItem2 != null) {
                        RemoteMarker2 mediaPlaybackMvpView2 = (RemoteMarker2) mediaPlaybackPresenter3.getView();

                        if (mediaPlaybackMvpView2 != null) {
                            AlbumPhotosFragment mediaPlaybackFragment3 = (AlbumPhotosFragment) mediaPlaybackMvpView2;
                            mediaPlaybackFragment3.showMediaInfo(mediaItem2);
                        }
                        mediaPlaybackPresenter3.showItem(mediaItem2, false);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(mediaPlaybackFragment, "this$0");
                JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                ViewBinding exitBinding = mediaPlaybackFragment.binding;
                Intrinsics.checkNotNull(exitBinding);
                FragmentAlbumCsBinding albumBinding = (FragmentAlbumCsBinding) exitBinding;
                // The bar is hidden first; the current media is then selected in the adapter, and
                // playback stops only if a presenter exists.
                albumBinding.groupMiniBar.setVisibility(View.GONE);

                MediaItem currentMediaItem = MediaCastManager.currentMedia;
                PhotosAdapter mediaPlaybackAdapter = mediaPlaybackFragment.adapter;
                mediaPlaybackAdapter.selectPhoto(currentMediaItem);

                PhotosPresenter mediaPlaybackPresenter4 = (PhotosPresenter) mediaPlaybackFragment.presenter;
                if (mediaPlaybackPresenter4 != null) {
                    MediaCastManager.stopPlayback();
                }
                break;
        }
    }
}
