package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Media read permission of the remote pages' cast buttons, as MediaPermissionHelper does it for
 * the cast tab (same permissions), answering a PermissionCallback.
 */
public final class PermissionHelper {
    public static final String FRAGMENT_TAG = "remote_media_permission_request";
    public static final int REQUEST_CODE = 4102;

    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, CastMediaType mediaType) {
        return MediaPermissionHelper.hasPermission(context, mediaType);
    }

    public static void requestPermission(FragmentActivity activity, CastMediaType mediaType, PermissionCallback callback) {
        if (hasPermission(activity, mediaType)) {
            callback.onResult(true);
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (activity.isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = MediaPermissionHelper.permissionFor(mediaType);
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }

    /** Headless fragment that asks once and removes itself when the answer arrives. */
    public static final class RequestFragment extends Fragment {
        public String permission;
        public PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (this.permission == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(new String[]{this.permission}, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PermissionCallback cb = this.callback;
            this.callback = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb != null) {
                cb.onResult(granted);
            }
        }
    }
}
