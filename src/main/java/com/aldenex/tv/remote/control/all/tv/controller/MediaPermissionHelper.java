package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Read permission for local media before a cast list opens. From Android 13 each media type has
 * its own permission (READ_MEDIA_VIDEO / _IMAGES / _AUDIO); before that READ_EXTERNAL_STORAGE
 * covers all three. The request runs through a small headless fragment added to the activity, so
 * the activity needs no result handling of its own.
 */
public final class MediaPermissionHelper {
    public static final String FRAGMENT_TAG = "media_permission_request";
    public static final int REQUEST_CODE = 4101;

    private MediaPermissionHelper() {
    }

    public static String permissionFor(CastMediaType mediaType) {
        if (Build.VERSION.SDK_INT >= 33) {
            switch (mediaType) {
                case VIDEO:
                    return "android.permission.READ_MEDIA_VIDEO";
                case IMAGE:
                    return "android.permission.READ_MEDIA_IMAGES";
                default:
                    return "android.permission.READ_MEDIA_AUDIO";
            }
        }
        return "android.permission.READ_EXTERNAL_STORAGE";
    }

    public static boolean hasPermission(Context context, CastMediaType mediaType) {
        return ContextCompat.checkSelfPermission(context, permissionFor(mediaType)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permission of mediaType; the callback hears the answer. An activity that is
     * finishing or has saved its state gets no request.
     */
    public static void requestPermission(FragmentActivity activity, CastMediaType mediaType, CastPermissionCallback callback) {
        request(activity, mediaType, callback::onResult);
    }

    /** The request itself, for the cast tab and for the remote pages' cast buttons (PermissionHelper). */
    static void request(FragmentActivity activity, CastMediaType mediaType, Consumer<Boolean> callback) {
        if (hasPermission(activity, mediaType)) {
            callback.accept(true);
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (activity.isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permissionFor(mediaType);
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
    }

    /**
     * Headless fragment that asks once and removes itself when the answer arrives.
     */
    public static final class RequestFragment extends Fragment {
        public String permission;
        public Consumer<Boolean> callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after process death without its fields: nothing to ask for any more.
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
            Consumer<Boolean> cb = this.callback;
            this.callback = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb != null) {
                cb.accept(granted);
            }
        }
    }
}
