package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Media read permission of the remote pages' cast buttons, asked the way MediaPermissionHelper asks
 * it for the cast tab (same permissions), answering a PermissionCallback.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, CastMediaType mediaType) {
        return MediaPermissionHelper.hasPermission(context, mediaType);
    }

    public static void requestPermission(FragmentActivity activity, CastMediaType mediaType, PermissionCallback callback) {
        MediaPermissionHelper.request(activity, mediaType, callback::onResult);
    }
}
