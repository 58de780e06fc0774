package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;

/**
 * Answer of a media permission request made from the cast tab: when granted, opens the list the
 * tile asked for (0 video, 1 photo, 2 audio). A refusal leaves the tab as it is.
 */
public final class CastPermissionCallback {
    public final int target;
    public final CastFragment fragment;

    public CastPermissionCallback(CastFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    public final void onResult(boolean granted) {
        CastFragment fragment = this.fragment;
        if (!granted || !fragment.isAdded()) {
            return;
        }
        Class screen;
        switch (this.target) {
            case 0:
                screen = VideoListActivity.class;
                break;
            case 1:
                screen = PhotoActivity.class;
                break;
            default:
                screen = AudioListActivity.class;
                break;
        }
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
