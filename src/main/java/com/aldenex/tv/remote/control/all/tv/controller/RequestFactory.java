/*
 * Factory that produces an image request builder from a Glide instance, a lifecycle, a marker and
 * a Context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import com.bumptech.glide.manager.Lifecycle;

public interface RequestFactory {
    ImageRequestBuilder createHolder(com.bumptech.glide.Glide glide, Lifecycle lifecycle, Marker5 marker5, Context context);
}
