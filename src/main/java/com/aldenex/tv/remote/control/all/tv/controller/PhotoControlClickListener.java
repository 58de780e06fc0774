/*
 * One listener class serves all four buttons, with the mode set at construction choosing the
 * action. It acts on static state in AlbumHolder and MediaCastManager and on the fragment's
 * binding and presenter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentPhotoControlBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control.PhotoControlFragment;

/**
 * Buttons of the photo control page: 0 previous photo, 1 next photo, 2 slideshow play / pause,
 * 3 stop casting and leave the page.
 */
public final class PhotoControlClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoControlFragment fragment;

    public PhotoControlClickListener(PhotoControlFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        PhotoControlFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
            case 1: {
                // The fragment scrolls only when AlbumHolder returns a photo; a null result leaves
                // the page unchanged.
                MediaItem item = this.mode == 0 ? AlbumHolder.previousPhoto() : AlbumHolder.nextPhoto();
                if (item != null) {
                    fragment.scrollToPhoto(item);
                }
                return;
            }
            case 2:
                // A running poll timer is cancelled, otherwise one is started. The play button's
                // selected state is then read back from isPolling, so it shows the timer's actual
                // state.
                if (!MediaCastManager.isPolling()) {
                    MediaCastManager.startPollTimer();
                } else {
                    MediaCastManager.cancelPollTimer();
                }
                // If the binding is null, the click still toggles the timer but the icon is not
                // updated.
                if (fragment.binding != null) {
                    ((FragmentPhotoControlBinding) fragment.binding).ivPlay.setSelected(MediaCastManager.isPolling());
                }
                return;
            default:
                // Any mode other than 0, 1 or 2 reaches this branch. Playback stops only when a
                // presenter exists. The back press runs only while an activity is attached,
                // because requireActivity would throw otherwise.
                JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                if (fragment.presenter != null) {
                    MediaCastManager.stopPlayback();
                }
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
        }
    }
}
