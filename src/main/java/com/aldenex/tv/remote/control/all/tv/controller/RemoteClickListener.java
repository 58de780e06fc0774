/*
 * Routes clicks from several controls of one SamsungWifiRemoteActivity to a shared listener type,
 * where the action code fixed at construction decides what a click does. Codes 0 to 3 log a
 * cast-page click and open the mirror, video, photo or audio screen; the last three first check a
 * media permission. Codes 4 and 5 post a SamsungWifiStatusRunnable onto the UI thread. Any other
 * code acts as the mini-player and opens a screen for the media held in
 * MediaCastManager.currentMedia.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiStatusRunnable;

public final class RemoteClickListener implements View.OnClickListener {
    /**
     * Fixed per listener and matched in onClick, where any value outside 0 to 5 falls to the
     * mini-player branch.
     */
    public final int action;
    /**
     * Serves as the context for every Intent and as the target for permission requests and
     * UI-thread posts.
     */
    public final SamsungWifiRemoteActivity activity;

    public RemoteClickListener(final SamsungWifiRemoteActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SamsungWifiRemoteActivity samsungWifiRemoteActivity = this.activity;
        switch (action) {
            // Mini-player branch, taken for any action other than 0 to 5, for example 6 or -1;
            // when there is no current media the click does nothing.
            default: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                final MediaItem currentMedia = MediaCastManager.currentMedia;
                if (currentMedia != null) {
                    // Analytics logging happens only when the media has a non-empty path; the
                    // screen below opens either way.
                    if (!TextUtils.isEmpty(currentMedia.path)) {
                        // The lower-cased MIME type is matched by substring, so "image/png" logs a
                        // photo click, "video/mp4" logs a video click, and anything else, such as
                        // "audio/mpeg", logs an audio click.
                        final String toLowerCase = currentMedia.mimeType.toLowerCase();
                        if (toLowerCase.contains("image")) {
                            JsonNode2.logClickLocalPhotoMiniplayer("cast_control_page");
                        }
                        else if (toLowerCase.contains("video")) {
                            JsonNode2.logClickLocalVideoMiniplayer("cast_control_page");
                        }
                        else {
                            JsonNode2.logClickLocalAudioMiniplayer("cast_control_page");
                        }
                    }
                    // Images open PhotoActivity with the extra intent_from set to "minibar". Every
                    // other type opens ControlActivity instead, and the early return keeps a click
                    // from starting both.
                    if (currentMedia.mimeType.toLowerCase().contains("image")) {
                        final Intent intent = new Intent(samsungWifiRemoteActivity, PhotoActivity.class);
                        intent.putExtra("intent_from", "minibar");
                        samsungWifiRemoteActivity.startActivity(intent);
                        return;
                    }
                    samsungWifiRemoteActivity.startActivity(new Intent(samsungWifiRemoteActivity, ControlActivity.class));
                    return;
                }
                return;
            }
            case 5: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                // runOnUiThread runs the status update at once when already on the UI thread and
                // queues it otherwise; this action uses status code 3.
                samsungWifiRemoteActivity.runOnUiThread(new SamsungWifiStatusRunnable(samsungWifiRemoteActivity, 3));
                return;
            }
            case 4: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                // Same as action 5, but with status code 2.
                samsungWifiRemoteActivity.runOnUiThread(new SamsungWifiStatusRunnable(samsungWifiRemoteActivity, 2));
                return;
            }
            case 3: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                JsonNode2.logCastPageClick("audio");
                // Opens the audio list only when the permission is already held. Otherwise this
                // click requests it and opens nothing, handing over a PermissionCallback with code
                // 2.
                if (PermissionHelper.hasPermission(BaseApplication.instance, CastMediaType.AUDIO)) {
                    samsungWifiRemoteActivity.startActivity(new Intent(samsungWifiRemoteActivity, AudioListActivity.class));
                    return;
                }
                PermissionHelper.requestPermission(samsungWifiRemoteActivity, CastMediaType.AUDIO, new PermissionCallback(samsungWifiRemoteActivity, 2));
                return;
            }
            case 2: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                JsonNode2.logCastPageClick("photo");
                // Photo path follows the same permission pattern, with CastMediaType.IMAGE and
                // callback code 0.
                if (PermissionHelper.hasPermission(BaseApplication.instance, CastMediaType.IMAGE)) {
                    samsungWifiRemoteActivity.startActivity(new Intent(samsungWifiRemoteActivity, PhotoActivity.class));
                    return;
                }
                PermissionHelper.requestPermission(samsungWifiRemoteActivity, CastMediaType.IMAGE, new PermissionCallback(samsungWifiRemoteActivity, 0));
                return;
            }
            case 1: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                JsonNode2.logCastPageClick("video");
                // Video path uses CastMediaType.VIDEO and callback code 1, so codes 0, 1 and 2
                // pair with image, video and audio.
                if (PermissionHelper.hasPermission(BaseApplication.instance, CastMediaType.VIDEO)) {
                    samsungWifiRemoteActivity.startActivity(new Intent(samsungWifiRemoteActivity, VideoListActivity.class));
                    return;
                }
                PermissionHelper.requestPermission(samsungWifiRemoteActivity, CastMediaType.VIDEO, new PermissionCallback(samsungWifiRemoteActivity, 1));
                return;
            }
            case 0: {
                final int connectStatus = SamsungWifiRemoteActivity.connectStatus;
                samsungWifiRemoteActivity.getClass();
                // Screen mirroring opens MirrorActivity directly after logging, with no permission
                // check.
                JsonNode2.logCastPageClick("screen_mir");
                samsungWifiRemoteActivity.startActivity(new Intent(samsungWifiRemoteActivity, MirrorActivity.class));
                return;
            }
        }
    }
}
