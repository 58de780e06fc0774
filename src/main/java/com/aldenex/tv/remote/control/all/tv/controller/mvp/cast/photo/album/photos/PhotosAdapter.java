/*
 * Displays MediaItem photos in a RecyclerView and marks the one being cast. selectPhoto moves two
 * shared indices, castingPosition and selectedPosition, and requests rebinds of the rows they
 * leave and enter. onBindViewHolder then decides each row's casting overlay from castingPosition
 * together with MediaCastManager's playing flag and current media. Clicks go to a
 * ClickActionListener built on each bind, and detaching from the RecyclerView empties the list and
 * drops the select listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.ClickActionListener;
import com.aldenex.tv.remote.control.all.tv.controller.GlideImageTarget;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ListenerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosAdapter extends RecyclerView.Adapter {
    /**
     * Holds the MediaItems in row order; castingPosition and selectedPosition are indices into
     * this list.
     */
    public final ArrayList photos = new ArrayList();
    /**
     * Row that may show the casting overlay, or -1 for none; selectPhoto is what sets it.
     */
    public int castingPosition = -1;
    /**
     * Row last chosen through selectPhoto, or -1; onBindViewHolder does not read it, so it only
     * decides which rows selectPhoto redraws.
     */
    public int selectedPosition = -1;
    /**
     * Released in onDetachedFromRecyclerView so the adapter stops holding the listener once the
     * list is gone.
     */
    public ListenerHolder selectListener;

    public static final class PhotoHolder extends RecyclerView.ViewHolder {
        public final Group loadingGroup;
        public final ConstraintLayout castingLayout;
        public final ImageView poster;

        /**
         * Looks up the three child views once per holder so every bind reuses them; each lookup
         * fails fast if the row layout lacks that id.
         */
        public PhotoHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivPoster);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.poster = (ImageView) findViewById;

            View findViewById2 = view.findViewById(R.id.groupCastLoading);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.loadingGroup = (Group) findViewById2;

            View findViewById3 = view.findViewById(R.id.clCasting);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.castingLayout = (ConstraintLayout) findViewById3;
        }
    }

    // Clears the previous selection and highlights the given photo.
    public final void selectPhoto(MediaItem mediaItem) {
        // A result of -1 is treated as the photo not being in the list.
        int indexOf = ListUtils.indexOf(this.photos, mediaItem);
        boolean reselected = this.selectedPosition == indexOf;
        int i = this.castingPosition;
        // Example: with selectedPosition 5, choosing the photo at 5 again redraws the casting row
        // and row 5 and clears the selection, but the range check below sets both indices back to
        // 5, so the row stays highlighted.
        if (reselected || indexOf == -1) {
            notifyItemChanged(i);
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = -1;
        }
        // The selection is moving from another row, so that row is redrawn to drop its highlight.
        // The old casting row is also redrawn when casting moves onto a new row below.
        if (this.selectedPosition != -1) {
            notifyItemChanged(this.selectedPosition);
        }
        // Example: casting and selection both at 2, photo found at 5: row 2 is redrawn above and
        // again here as the old casting row, then both indices become 5 and row 5 is redrawn.
        // Rebinds run on the next layout pass, so row 2 binds with castingPosition 5 and loses its
        // overlay.
        if (-1 < indexOf && indexOf < this.photos.size()) {
            if (i != -1 && i != indexOf) {
                notifyItemChanged(i);
            }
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
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean isCasting;
        PhotoHolder photoHolder = (PhotoHolder) holder;
        Intrinsics.checkNotNullParameter(photoHolder, "holder");
        Object obj = this.photos.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MediaItem mediaItem = (MediaItem) obj;
        // Every piece of row state is reset first because holders are recycled and may still show
        // another photo's overlay, loading group or image.
        photoHolder.castingLayout.setVisibility(8);
        photoHolder.loadingGroup.setVisibility(8);
        ImageView imageView = photoHolder.poster;
        // Cancels any load still aimed at this ImageView so an earlier, slower request cannot land
        // on the new row.
        Glide.with(imageView).clear(new GlideImageTarget(imageView));

        // The overlay needs all three: this row is castingPosition, the cast manager reports
        // playing, and its current media equals this item, so a stale index alone shows nothing.
        if (this.castingPosition == i && MediaCastManager.playing) {
            isCasting = Intrinsics.areEqual(MediaCastManager.currentMedia, mediaItem);
        } else {
            isCasting = false;
        }

        if (isCasting) {
            photoHolder.castingLayout.setVisibility(0);
        }
        Glide.with(imageView).load(mediaItem.path).into(imageView);
        // A new listener is made on each bind so the click carries the item now held by this
        // holder.
        photoHolder.itemView.setOnClickListener(new ClickActionListener(this, photoHolder, mediaItem, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PhotoHolder(inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared without a change notification; the adapter shows no rows until its list is
        // refilled.
        this.photos.clear();
        this.selectListener = null;
    }
}
