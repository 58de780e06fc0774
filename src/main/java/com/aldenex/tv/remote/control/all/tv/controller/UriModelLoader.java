/*
 * Builds Glide-style load data for Uris in three modes. Mode 0 accepts any Uri passing Zt.p and
 * uses a TI fetcher. Modes 1 and 2 split such Uris by whether a path segment equals video, accept
 * only known sizes up to 512 by 384, and build an sY-based fetcher from Glide's pool and parsers
 * with an f9 or xo query. Mode 2 also requires the options frame value to be exactly -1.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class UriModelLoader implements FJ {
    public final int mode;
    public final Context context;

    public UriModelLoader(Context context, int mode) {
        this.mode = mode;
        // Modes 1 and 2 keep the application context, and every other mode keeps the context as
        // given.
        switch (mode) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
        }
    }

    @Override
    public final EJ buildLoadData(Object model, int width, int height, kS options) {
        switch (this.mode) {
            case 0:
                Uri localUri = (Uri) model;
                return new EJ(new aN(localUri), new TI(0, this.context, localUri));
            case 1:
                Uri imageUri = (Uri) model;
                // Integer.MIN_VALUE counts as an unknown size and is rejected; 256 by 256 passes,
                // while 800 by 600 returns null.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    aN imageKey = new aN(imageUri);
                    Context imageContext = this.context;
                    f9 imageQuery = new f9(imageContext.getContentResolver(), 1);
                    jG imagePool = Glide.get(imageContext).e;
                    ArrayList imageParsers = Glide.get(imageContext).d.f();
                    ContentResolver imageResolver = imageContext.getContentResolver();
                    return new EJ(imageKey, new Qj(2, imageUri, new sY(imageParsers, imageQuery, imagePool, imageResolver, 1)));
                } else {
                    return null;
                }
            default:
                Uri videoUri = (Uri) model;
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                } else {
                    // A missing frame option or any value other than -1 returns null.
                    Long frame = (Long) options.c(qb0.d);
                    if (frame != null && frame.longValue() == -1L) {
                        aN videoKey = new aN(videoUri);
                        Context videoContext = this.context;
                        xo videoQuery = new xo(videoContext.getContentResolver(), 1);
                        jG videoPool = Glide.get(videoContext).e;
                        ArrayList videoParsers = Glide.get(videoContext).d.f();
                        ContentResolver videoResolver = videoContext.getContentResolver();
                        return new EJ(videoKey, new Qj(2, videoUri, new sY(videoParsers, videoQuery, videoPool, videoResolver, 1)));
                    } else {
                        return null;
                    }
                }
        }
    }

    @Override
    public final boolean handles(Object model) {
        switch (this.mode) {
            case 0:
                return Zt.p((Uri) model);
            case 1:
                // contains compares whole segments, so a segment equal to video matches but videos
                // does not.
                return !Zt.p((Uri) model) ? false : !((Uri) model).getPathSegments().contains("video");
            default:
                // Any mode other than 0 and 1 accepts exactly the Zt.p Uris that mode 1 rejects.
                return !Zt.p((Uri) model) ? false : ((Uri) model).getPathSegments().contains("video");
        }
    }
}
