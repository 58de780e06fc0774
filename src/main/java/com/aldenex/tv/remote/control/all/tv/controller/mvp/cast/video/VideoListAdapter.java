/*
 * Renders local videos as list rows and highlights the row being cast. items holds MediaItem
 * objects; each bind draws a Glide thumbnail taken from a frame of the file, then the formatted
 * duration, the MIME subtype and the resolution. updateCurrentMedia moves the highlight by
 * tracking selectedPosition and previousPosition and notifying the affected rows. A row is drawn
 * as highlighted only when it is selected, MediaCastManager.playing is true and its item equals
 * MediaCastManager.currentMedia.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BaseApplication;
import com.aldenex.tv.remote.control.all.tv.controller.ClickActionListener;
import com.aldenex.tv.remote.control.all.tv.controller.DurationFormatter;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.KotlinStrings;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PosterLoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by VideoListActivity.initView; nulled in onDetachedFromRecyclerView.
     */
    public AdCloseCallback itemClickListener;
    public final ArrayList items = new ArrayList<>();
    /**
     * -1 means no row; updateCurrentMedia keeps both positions.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder videoHolder = (VideoHolder) holder;
        final MediaItem media = (MediaItem) this.items.get(position);
        // Hidden on every bind so a recycled view never keeps a loading indicator from a previous
        // row.
        videoHolder.loadingGroup.setVisibility(View.GONE);
        // The application context keeps the load independent of the activity.
        // VideoDecoder.TARGET_FRAME is given in microseconds, so 1000000 takes the frame at one
        // second into the video.
        Glide.with(BaseApplication.instance)
                .load(media.path)
                .apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 1000000L).centerCrop())
                .listener(new PosterLoadCallback(videoHolder.poster))
                .into(videoHolder.poster);

        videoHolder.nameText.setText(media.title);
        Lazy sb = DurationFormatter.formatter;
        Long l4 = media.duration;
        // A null duration is formatted as 0.
        String duration = DurationFormatter.format(l4 != null ? l4.longValue() : 0L);
        videoHolder.durationText.setText(duration);
        String str = media.mimeType;

        // Subtype part of the MIME type, after "/"
        String substring = str.substring(KotlinStrings.indexOf(str, "/", 0, false, 6) + 1);
        // mimeType must be non-null. For "video/mp4" the slash is at index 5, so the label becomes
        // "mp4".
        videoHolder.typeText.setText(substring);
        // For example, a width of 1920 and a height of 1080 give "1920 x 1080".
        String resolution = media.width + " x " + media.height;
        videoHolder.resolutionText.setText(resolution);

        // All three conditions must hold for a highlight. Any failure resets the selected states
        // and the casting icon explicitly, because holders are recycled and may carry a previous
        // row's highlight.
        if (selectedPosition != position || !MediaCastManager.playing || !Objects.equals(MediaCastManager.currentMedia, media)) {
            videoHolder.itemView.setSelected(false);
            videoHolder.nameText.setSelected(false);
            videoHolder.castingIcon.setVisibility(View.GONE);
        } else {
            videoHolder.itemView.setSelected(true);
            videoHolder.nameText.setSelected(true);
            videoHolder.castingIcon.setVisibility(View.VISIBLE);
        }
        // A new listener is made on each bind, capturing this holder and this row's media.
        videoHolder.itemView.setOnClickListener(new ClickActionListener(this, videoHolder, media, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoHolder(view);
    }

    /**
     * With items [A,B,C] and both positions at -1, passing B sets both positions to 1 and
     * refreshes row 1. Passing C then refreshes row 1 and sets both positions to 2. Passing an
     * item not in the list refreshes row 2 and resets previousPosition to -1, while
     * selectedPosition stays 2; that row renders unhighlighted unless it still matches the playing
     * media.
     */
    public final void updateCurrentMedia(MediaItem media) {
        int iIndexOf = ListUtils.indexOf(this.items, media);
        if (iIndexOf == this.previousPosition || iIndexOf == -1) {
            notifyItemChanged(this.selectedPosition);
            notifyItemChanged(this.previousPosition);
            this.previousPosition = -1;
        }
        if (this.previousPosition != -1) {
            notifyItemChanged(this.previousPosition);
        }
        if (iIndexOf > -1 && iIndexOf < this.items.size()) {
            this.previousPosition = iIndexOf;
            this.selectedPosition = iIndexOf;
            notifyItemChanged(iIndexOf);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Items are cleared without a notify because the adapter is no longer attached.
        this.items.clear();
        this.itemClickListener = null;
    }

    /**
     * Looks up each child view of item_video once per inflated row, so binds reuse the references.
     */
    public static final class VideoHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final Group loadingGroup;
        public final TextView durationText;
        public final TextView nameText;
        public final TextView typeText;
        public final TextView resolutionText;
        public final ImageView castingIcon;

        public VideoHolder(View view) {
            super(view);

            View viewFindViewById = view.findViewById(R.id.ivPoster);
            this.poster = (ImageView) viewFindViewById;

            View viewFindViewById2 = view.findViewById(R.id.groupCastLoading);
            this.loadingGroup = (Group) viewFindViewById2;

            View viewFindViewById3 = view.findViewById(R.id.tvDuration);
            this.durationText = (TextView) viewFindViewById3;

            View viewFindViewById4 = view.findViewById(R.id.tvName);
            this.nameText = (TextView) viewFindViewById4;

            View viewFindViewById5 = view.findViewById(R.id.tvMiniType);
            this.typeText = (TextView) viewFindViewById5;

            View viewFindViewById6 = view.findViewById(R.id.tvResolution);
            this.resolutionText = (TextView) viewFindViewById6;

            View viewFindViewById7 = view.findViewById(R.id.ivCasting);
            this.castingIcon = (ImageView) viewFindViewById7;
        }
    }
}
