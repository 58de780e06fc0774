/*
 * Keeps the paging photo list, the thumbnail strip, the view model and the cast target in step
 * when a swipe ends. Once scrolling goes idle it asks the PagerSnapHelper which page it snapped
 * to. If that page is new, or is no longer the selected photo, it scrolls and highlights the
 * thumbnail, stores the photo in PhotoViewModel.selectedPhoto and casts it through
 * PhotoControlPresenter. currentIndex remembers the last page it acted on.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoControlPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoControlFragment$setRlvBig$1 extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final PhotoControlFragment fragment;
    /**
     * Written only after a settled swipe here; jumps made through the fragment's showPhotoAt leave
     * it on the old page.
     */
    public int currentIndex = -1;

    public PhotoControlFragment$setRlvBig$1(PagerSnapHelper pagerSnapHelper, PhotoControlFragment photoControlFragment) {
        this.snapHelper = pagerSnapHelper;
        this.fragment = photoControlFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Integer num;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // State 0 is RecyclerView's idle state; while dragging or settling the snap target is not
        // final, so nothing is done until the pager stops.
        if (i != 0) {
            return;
        }
        View findSnapView = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        // Stays -1 when there is no snapped view or no layout manager, which skips the update
        // below.
        int i2 = -1;
        if (findSnapView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                num = Integer.valueOf(layoutManager.getPosition(findSnapView));
            } else {
                num = null;
            }
            if (num != null) {
                i2 = num.intValue();
            }
        }
        // currentIndex starts at -1, so the first settle always acts. Settling again on the same
        // page while it is still the selected photo does not cast it a second time.
        if (i2 != -1 && (i2 != this.currentIndex || !Intrinsics.areEqual(this.fragment.bigAdapter.getData().get(i2), ((PhotoViewModel) this.fragment.viewModel.getValue()).selectedPhoto.getValue()))) {
            // Recording the page first means a later settle on it is ignored until selectedPhoto
            // moves to another photo.
            this.currentIndex = i2;
            PhotoControlFragment photoControlFragment = this.fragment;
            MediaItem mediaItem = (MediaItem) photoControlFragment.bigAdapter.getData().get(i2);
            // The thumbnail is scrolled and highlighted before the view model is written and the
            // photo is cast; the presenter check skips only the cast.
            photoControlFragment.scrollSmallList(i2);
            photoControlFragment.smallAdapter.selectPhoto(mediaItem);
            ((PhotoViewModel) photoControlFragment.viewModel.getValue()).selectedPhoto.setValue(mediaItem);
            if (((PhotoControlPresenter) photoControlFragment.presenter) != null) {
                PhotoControlPresenter.castPhoto(mediaItem);
            }
        }
    }
}
