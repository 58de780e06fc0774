/*
 * Binds the audio items into list rows, each showing the title, the author (or "<Unknown>") and a
 * formatted duration. A casting indicator appears only on the row at selectedPosition, and only
 * while MediaCastManager reports that same item as playing. highlightItem moves playingPosition
 * and selectedPosition and calls notifyItemChanged so the affected rows rebind with the new
 * highlight. Detaching from the RecyclerView clears the items and the click listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ClickActionListener;
import com.aldenex.tv.remote.control.all.tv.controller.DurationFormatter;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.Preconditions2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;

public final class AudioListAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by the activity before the adapter is attached, and set to null on detach.
     */
    public AdCloseCallback itemClickListener;
    public final ArrayList items = new ArrayList();
    /**
     * -1 means no row is selected; only highlightItem sets this to a real index.
     */
    public int selectedPosition = -1;
    /**
     * -1 means no row is marked as playing; highlightItem is the only method that changes this.
     */
    public int playingPosition = -1;

    /**
     * Example with items [A, B, C] and playingPosition 0: passing C skips the reset, rebinds row
     * 0, then sets both positions to 2 and rebinds row 2. Passing A again resets playingPosition,
     * rebinds, and sets both positions back to 0. Passing an item not in the list leaves
     * selectedPosition unchanged.
     */
    public final void highlightItem(MediaItem mediaItem) {
        ArrayList arrayList = this.items;
        int indexOf = ListUtils.indexOf(arrayList, (Object) mediaItem);
        if (indexOf == this.playingPosition || indexOf == -1) {
            notifyItemChanged(this.selectedPosition);
            notifyItemChanged(this.playingPosition);
            this.playingPosition = -1;
        }
        int i = this.playingPosition;
        if (i != -1) {
            notifyItemChanged(i);
        }
        // The bounds check ensures that only a real index becomes the new playing and selected
        // row.
        if (indexOf > -1 && indexOf < arrayList.size()) {
            this.playingPosition = indexOf;
            this.selectedPosition = indexOf;
            notifyItemChanged(indexOf);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoHolder videoHolder = (VideoHolder) viewHolder;
        Preconditions2.checkNotNullParameter(videoHolder, "holder");
        Object obj = this.items.get(i);
        Preconditions2.checkNotNullExpressionValue(obj, "get(...)");
        MediaItem mediaItem = (MediaItem) obj;
        // The loading group is hidden on every bind, so a recycled row never keeps it visible.
        videoHolder.loadingGroup.setVisibility(8);
        TextView textView = videoHolder.nameView;
        textView.setText(mediaItem.title);
        TextView textView2 = videoHolder.authorView;
        String str2 = mediaItem.author;
        if (str2 == null) {
            str2 = "<Unknown>";
        }
        textView2.setText(str2);
        Lazy formatterHolder = DurationFormatter.formatter;
        // A null duration is formatted as 0.
        String str = DurationFormatter.formatDuration(mediaItem.duration != null ? mediaItem.duration.longValue() : 0L);
        videoHolder.durationView.setText(str);
        // All three conditions must hold, so a stale selectedPosition alone does not show the
        // casting icon after playback stops or switches to other media.
        if (this.selectedPosition == i && MediaCastManager.playing && Preconditions2.areEqual(MediaCastManager.currentMedia, mediaItem)) {
            videoHolder.itemView.setSelected(true);
            textView.setSelected(true);
            videoHolder.castingView.setVisibility(0);
        } else {
            videoHolder.itemView.setSelected(false);
            textView.setSelected(false);
            videoHolder.castingView.setVisibility(8);
        }
        // A fresh listener is created on each bind, so it always refers to the item currently
        // bound to this holder.
        videoHolder.itemView.setOnClickListener(new ClickActionListener(videoHolder, this, mediaItem, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent with attachToRoot false gives the row correct layout params
        // and leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_audio, viewGroup, false);
        Preconditions2.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new VideoHolder(inflate);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Preconditions2.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the list data and the listener so the adapter holds neither once it leaves the
        // RecyclerView.
        this.items.clear();
        this.itemClickListener = null;
    }

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public final Group loadingGroup;
        public final TextView nameView;
        public final TextView authorView;
        public final TextView durationView;
        public final ImageView castingView;

        /**
         * Every id is looked up and null-checked, so a layout missing any of them fails here;
         * ivPoster is checked but not stored.
         */
        public VideoHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivPoster);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            findViewById = view.findViewById(R.id.groupCastLoading);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.loadingGroup = (Group) findViewById;
            findViewById = view.findViewById(R.id.tvName);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvAuthor);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.authorView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvDuration);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.durationView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.ivCasting);
            Preconditions2.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.castingView = (ImageView) findViewById;
        }
    }
}
