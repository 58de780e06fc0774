package com.aldenex.tv.remote.control.all.tv.controller

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel

class PhotoUpdateContinuation(private val activityHolder: PhotoPresenter) {
    suspend operator fun invoke() {
        // Albums are loaded into AlbumHolder before being read. The branch below depends on that
        // result.
        AlbumHolder.loadAlbums(BaseApplication.getContext())
        val albums = AlbumHolder.albums
        // No albums shows emptyView (0 = VISIBLE) and hides contentView (8 = GONE). A null view
        // skips all UI work.
        if (albums.isEmpty()) {
            val activity = activityHolder.getView() as PhotoActivity?
            if (activity != null) {
                (activity.binding as ActivityPhotoBinding).emptyView.setVisibility(0)
                val updated = activity.binding as ActivityPhotoBinding
                updated.contentView.setVisibility(8)
            }
        } else {
            val activity = activityHolder.getView() as PhotoActivity?
            if (activity != null) {
                // The event is logged only when albums exist and the view is still attached.
                Analytics.logEvent("local_video_show_photo")
                (activity.binding as ActivityPhotoBinding).emptyView.setVisibility(8)
                val updated = activity.binding as ActivityPhotoBinding
                updated.contentView.setVisibility(0)
                val viewModel = activity.viewModel.value as PhotoViewModel
                viewModel.albumList.setValue(albums)
            }
        }
    }
}
