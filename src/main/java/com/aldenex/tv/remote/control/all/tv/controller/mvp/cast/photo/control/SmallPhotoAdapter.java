/*
 * Displays the control screen's thumbnail strip and marks the photo being cast. selectPhoto moves
 * castingPosition and selectedPosition and requests rebinds. onBindViewHolder shows the casting
 * overlay only on the row at castingPosition whose item is MediaCastManager's current media, and
 * routes clicks through SmallPhotoClickListener. PhotoControlFragment fills photos and sets
 * clickCallback, and both are dropped when the adapter detaches.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.GlideImageTarget;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.SmallPhotoClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SmallPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Refilled in place by PhotoControlFragment.onResume in queue order, so its indices line up
     * with the big pager's data.
     */
    public final ArrayList photos = new ArrayList();
    public int castingPosition = -1;
    public int selectedPosition = -1;
    /**
     * Set by the fragment's initView; null again after detach.
     */
    public BackPressCallback clickCallback;

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final ConstraintLayout castingLayout;

        public PhotoHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivPoster);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.poster = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.clCasting);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.castingLayout = (ConstraintLayout) findViewById2;
        }
    }

    // Clears the previous selection and highlights the given photo.
    public final void selectPhoto(MediaItem mediaItem) {
        int indexOf = ListUtils.indexOf(this.photos, mediaItem);
        boolean reselected = this.selectedPosition == indexOf;
        int i = this.castingPosition;
        // A repeat selection clears the selection here, but the range check below restores both
        // indices to that same row.
        if (reselected || indexOf == -1) {
            notifyItemChanged(i);
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = -1;
        }
        if (this.selectedPosition != -1) {
            notifyItemChanged(this.selectedPosition);
        }
        // Example: selection and casting at 1, photo found at 3: row 1 is redrawn by the step
        // above, both indices become 3 and row 3 is redrawn. Rebinds run on the next layout pass,
        // so row 1 then sees castingPosition 3 and hides its overlay.
        if (-1 < indexOf && indexOf < this.photos.size()) {
            this.castingPosition = indexOf;
            this.selectedPosition = indexOf;
            notifyItemChanged(indexOf);
        }
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PhotoHolder photoHolder = (PhotoHolder) viewHolder;
        Intrinsics.checkNotNullParameter(photoHolder, "holder");
        Object obj = this.photos.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MediaItem mediaItem = (MediaItem) obj;
        // The overlay is reset and any earlier Glide request is cancelled because holders are
        // recycled between rows.
        photoHolder.castingLayout.setVisibility(8);
        ImageView imageView = photoHolder.poster;
        Glide.with(imageView).clear(new GlideImageTarget(imageView));
        // Both the index and MediaCastManager.currentMedia must match, so a stale castingPosition
        // alone shows nothing.
        if (this.castingPosition == i && Intrinsics.areEqual(MediaCastManager.currentMedia, mediaItem)) {
            this.castingPosition = photoHolder.getAdapterPosition();
            photoHolder.castingLayout.setVisibility(0);
        }
        Glide.with(imageView).load(mediaItem.path).into(imageView);
        // The listener is built on each bind with that bind's position and item.
        photoHolder.itemView.setOnClickListener(new SmallPhotoClickListener(this, photoHolder, i, mediaItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_c_small, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PhotoHolder(inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Emptied without notifying; no rows show until the list is refilled.
        this.photos.clear();
        this.clickCallback = null;
    }
}
