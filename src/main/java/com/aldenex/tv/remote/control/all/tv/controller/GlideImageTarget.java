package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A plain Glide view target for an ImageView, used to clear the pending load of a recycled row.
 */
public final class GlideImageTarget extends CustomViewTarget<ImageView, Drawable> {
    public GlideImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.view.setImageDrawable(resource);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }
}
