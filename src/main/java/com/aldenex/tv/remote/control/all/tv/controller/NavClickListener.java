/*
 * Opens one cast screen from FireTvPingActivity's cast tab. The target fixed at construction picks
 * the activity to start on each click. The mini player case reads the shared
 * MediaCastManager.currentMedia to choose between the photo page and the control page.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

/**
 * The cast tab of FireTvPingActivity: 0 screen mirroring, 1 videos, 2 photos, 3 audio, 4 the
 * mini player (the photo page for an image, else the control page of the media playing now).
 */
public final class NavClickListener implements View.OnClickListener {
    public final FireTvPingActivity activity;
    /**
     * Any value other than 0 to 3 acts as the mini player target.
     */
    public final int target;

    public NavClickListener(FireTvPingActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FireTvPingActivity page = this.activity;
        switch (this.target) {
            case 0:
                page.startActivity(new Intent(page, MirrorActivity.class));
                return;
            case 1:
                page.startActivity(new Intent(page, VideoListActivity.class));
                return;
            case 2:
                page.startActivity(new Intent(page, PhotoActivity.class));
                return;
            case 3:
                page.startActivity(new Intent(page, AudioListActivity.class));
                return;
            default: {
                // With no media playing, the click does nothing, so the mini player never opens an
                // empty page.
                MediaItem currentMedia = MediaCastManager.currentMedia;
                if (currentMedia == null) {
                    return;
                }
                // Lower-casing first lets a type such as "IMAGE/PNG" match as well as
                // "image/jpeg". Video and audio types fall through to ControlActivity.
                if (currentMedia.mimeType.toLowerCase().contains("image")) {
                    Intent intent = new Intent(page, PhotoActivity.class);
                    // Unlike the plain photo tab (target 2), this launch carries intent_from set
                    // to minibar.
                    intent.putExtra("intent_from", "minibar");
                    page.startActivity(intent);
                    return;
                }
                page.startActivity(new Intent(page, ControlActivity.class));
                return;
            }
        }
    }
}
