/*
 * Holds state shared by the photo activity and its pages in MutableLiveData holders that have no
 * value until set. The activity observes connectionState and pageIndex. setPageIndex boxes an int
 * into pageIndex through setValue, which must run on the main thread.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PhotoViewModel extends ViewModel {
    public final MutableLiveData connectionState = new MutableLiveData();
    public final MutableLiveData pageIndex = new MutableLiveData();
    /** The albums (AlbumModel list) loaded by PhotoUpdateContinuation. */
    public final MutableLiveData albumList = new MutableLiveData();
    public final MutableLiveData photoList = new MutableLiveData();
    public final MutableLiveData selectedAlbum = new MutableLiveData();
    /** The photo picked in the control page's strips (PhotoControlFragment). */
    public final MutableLiveData selectedPhoto = new MutableLiveData();

    public final void setPageIndex(int i) {
        this.pageIndex.setValue(Integer.valueOf(i));
    }
}
