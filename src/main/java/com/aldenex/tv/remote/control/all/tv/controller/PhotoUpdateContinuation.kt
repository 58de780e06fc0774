/*
 * Loads the device's photo albums inside a coroutine, then switches the photo screen between its
 * empty panel and its pager. The view is fetched from the presenter only after loading finishes
 * and may be null, in which case no view is changed. When albums exist, an analytics event is
 * logged and the list is pushed into the view model's albumList for the pager's observers.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PhotoUpdateContinuation(private val activityHolder: PhotoPresenter) : suspend (CoroutineScope) -> Unit {
    /** As the app starts it: a suspend block for launch (the completion is supplied by launch). */
    constructor(activityHolder: PhotoPresenter, completion: Continuation<*>?) : this(activityHolder)

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading fills the shared AlbumHolder using the application context, and the result is
        // read back from AlbumHolder.albums.
        AlbumHolder.loadAlbums(BaseApplication.instance)
        val albums = AlbumHolder.albums
        if (albums.isEmpty()) {
            val activity = activityHolder.getView() as PhotoActivity?
            if (activity != null) {
                (activity.binding as ActivityPhotoBinding).llcPhotoEmpty.setVisibility(0)
                val updated = activity.binding as ActivityPhotoBinding
                updated.vp2Photo.setVisibility(8)
            }
        } else {
            val activity = activityHolder.getView() as PhotoActivity?
            if (activity != null) {
                Analytics.logEvent("local_video_show_photo")
                (activity.binding as ActivityPhotoBinding).llcPhotoEmpty.setVisibility(8)
                val updated = activity.binding as ActivityPhotoBinding
                updated.vp2Photo.setVisibility(0)
                val viewModel = activity.`viewModel$delegate`.value as PhotoViewModel
                viewModel.albumList.setValue(albums)
            }
        }
    }
}
