/*
 * Handles taps on the cast page's menu entries, where the action code chosen at construction picks
 * screen mirroring, video, photo or audio. Every branch first checks that the fragment is still
 * added, logs the choice through JsonNode2.logCastPageClick, then opens the matching screen.
 * Video, photo and audio first test the media permission against the application-wide instance. If
 * the permission is missing they request it from the host activity with a CastPermissionCallback,
 * and no screen opens from the click itself. Mirroring opens with no permission check.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CastMenuClickListener implements View.OnClickListener {
    // 0: screen mirror, 1: video, 2: photo, anything else: audio
    public final int action;
    /**
     * Fragment whose context and activity start the screens and request permissions; a click is
     * ignored unless it is attached.
     */
    public final CastFragment fragment;

    public CastMenuClickListener(CastFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CastFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext and requireActivity throw when the fragment is detached, so a
                // click arriving after the fragment has left its activity is dropped with nothing
                // logged.
                if (fragment.isAdded()) {
                    JsonNode2.logCastPageClick("screen_mir");
                    fragment.startActivity(new Intent(fragment.requireContext(), MirrorActivity.class));
                    return;
                }
                return;
            case 1:
                CastFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (fragment2.isAdded()) {
                    JsonNode2.logCastPageClick("video");
                    // The permission check reads from the application-wide instance, while the
                    // launch below uses the fragment's own context.
                    BaseApplication context = BaseApplication.instance;
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    CastMediaType mediaType = CastMediaType.VIDEO;
                    if (MediaPermissionHelper.hasPermission(context, mediaType)) {
                        fragment2.startActivity(new Intent(fragment2.requireContext(), VideoListActivity.class));
                        return;
                    }
                    // The callback is built with code 0 here, 1 for photo and 2 for audio, so each
                    // media type's request carries its own code.
                    FragmentActivity requireActivity = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    MediaPermissionHelper.requestPermission(requireActivity, mediaType, new CastPermissionCallback(fragment2, 0));
                    return;
                }
                return;
            case 2:
                CastFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (fragment3.isAdded()) {
                    JsonNode2.logCastPageClick("photo");
                    BaseApplication context2 = BaseApplication.instance;
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    CastMediaType mediaType2 = CastMediaType.IMAGE;
                    if (MediaPermissionHelper.hasPermission(context2, mediaType2)) {
                        fragment3.startActivity(new Intent(fragment3.requireContext(), PhotoActivity.class));
                        return;
                    }
                    FragmentActivity requireActivity2 = fragment3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    MediaPermissionHelper.requestPermission(requireActivity2, mediaType2, new CastPermissionCallback(fragment3, 1));
                    return;
                }
                return;
            // An action value outside 0 to 2, such as 5 or -1, lands here, so an unexpected code
            // opens the audio list rather than doing nothing.
            default:
                CastFragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                if (fragment4.isAdded()) {
                    JsonNode2.logCastPageClick("audio");
                    BaseApplication context3 = BaseApplication.instance;
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    CastMediaType mediaType3 = CastMediaType.AUDIO;
                    if (MediaPermissionHelper.hasPermission(context3, mediaType3)) {
                        fragment4.startActivity(new Intent(fragment4.requireContext(), AudioListActivity.class));
                        return;
                    }
                    FragmentActivity requireActivity3 = fragment4.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    MediaPermissionHelper.requestPermission(requireActivity3, mediaType3, new CastPermissionCallback(fragment4, 2));
                    return;
                }
                return;
        }
    }
}
