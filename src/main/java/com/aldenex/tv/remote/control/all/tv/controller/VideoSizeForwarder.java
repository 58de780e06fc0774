package com.aldenex.tv.remote.control.all.tv.controller;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Media player listener that passes each new video width and height, with the player, to a static
 * handler on the target view's class. Kind 0 casts the target to B6, and any other kind casts it
 * to v8. A view of the wrong type fails the cast.
 */
public final class VideoSizeForwarder implements android.media.MediaPlayer.OnVideoSizeChangedListener
{
    public final View target;
    public final int kind;
    public VideoSizeForwarder(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp,int w, int h) {
        View tgt=target;

        switch (kind) {
            case 0:
                com.inmobi.media.B6.a((com.inmobi.media.B6)tgt, mp, w, h);
                return;
            default:
                com.inmobi.media.v8.c((com.inmobi.media.v8)tgt, mp, w, h);
                return;
        }

    }
}
