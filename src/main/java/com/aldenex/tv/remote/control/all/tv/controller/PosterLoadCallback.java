package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener of a video row's poster frame: a frame that cannot be read leaves the poster
 * view empty instead of showing an earlier row's image. Glide itself sets a loaded frame.
 */
public final class PosterLoadCallback implements RequestListener<Drawable> {
    public final ImageView poster;

    public PosterLoadCallback(ImageView poster) {
        this.poster = poster;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.poster.setImageDrawable(null);
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
