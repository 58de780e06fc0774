package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;

/**
 * Answer of a media permission request made from a remote page's cast buttons: when granted, opens
 * the list the button asked for (0 photo, 1 video, 2 audio). A refusal leaves the page as it is.
 */
public final class PermissionCallback {
    public final Activity activity;
    public final int target;

    public PermissionCallback(Activity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    public void onResult(boolean granted) {
        Activity activity = this.activity;
        if (!granted || activity.isFinishing()) {
            return;
        }
        Class screen;
        switch (this.target) {
            case 0:
                screen = PhotoActivity.class;
                break;
            case 1:
                screen = VideoListActivity.class;
                break;
            default:
                screen = AudioListActivity.class;
                break;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
