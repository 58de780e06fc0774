package com.aldenex.tv.remote.control.all.tv.controller;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A small stateless callback R8 merged from several classes; kind names the role: the result of a
 * cast started from a media list (7, 28), the reply to text typed on the Fire TV (20, nothing to
 * do with it), the GIF-to-bytes transcoder of the image loader, the SRP scramble marker of the
 * pairing session (25); INSTANCE is the default callback of the ad requests.
 */
public final class BoundedList implements MediaCallback2, Callback {
    public static final BoundedList INSTANCE = new BoundedList(0);

    public final int kind;

    public BoundedList(int kind) {
        this.kind = kind;
    }

    /** Transcodes an animated GIF to its bytes. */
    public Resource transform(Resource resource, Object options) {
        GifDrawable gif = (GifDrawable) resource.get();
        return new BytesResource(ByteBufferUtil.toBytes(gif.getBuffer()));
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
