/*
 * One click listener shared by several media screens, with its behaviour chosen by kind: 0 for
 * audio list rows, 1 for album photo rows, 2 for video list rows, and any other kind forwards to a
 * library handler. The three media branches share one flow. They redraw the previously selected
 * row, store the new position and show the row's loading group. If a presenter exists and a
 * connection is up, they cast the item through the owning screen's presenter. Otherwise they log
 * the fallback, mark the item, and open the Wi-Fi error screen that matches the current remote
 * name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.AlbumPhotosFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.PhotosAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;

public final class ClickActionListener implements android.view.View.OnClickListener
{
    /**
     * The roles depend on kind. For kind 0, target is the row holder and context is the adapter;
     * for kinds 1 and 2 these are swapped. For media kinds, item is the clicked MediaItem. For
     * other kinds, all three go to the library handler as they are.
     */
    public final Object context,item,target;
    public final int kind;
    public ClickActionListener(Object target, Object context, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        Object tgt = target,itm = item,ctx = context;

        switch (kind) {
            case 0:
                AudioListAdapter.VideoHolder holder = (AudioListAdapter.VideoHolder) tgt;
                Intrinsics.i(holder, "$holder");
                AudioListAdapter audioAdapter = (AudioListAdapter) ctx;
                Intrinsics.i(audioAdapter, "this$0");
                MediaItem item = (MediaItem) itm;
                // The position is read at click time so it matches the row as it is bound now, not
                // as it was when the listener was created.
                int adapterPosition = holder.getAdapterPosition();
                // Only the old row needs redrawing to drop its highlight. A value of -1 means
                // nothing was selected, and clicking the same row skips the redraw. For example,
                // with 3 selected and a click on 5, row 3 is notified and the selection becomes 5.
                if (audioAdapter.selectedPosition != -1 && audioAdapter.selectedPosition != adapterPosition) {
                    audioAdapter.notifyItemChanged(audioAdapter.selectedPosition);
                }
                audioAdapter.selectedPosition = adapterPosition;
                // The loading indicator appears before the cast is tried, so it shows even when
                // the fallback screen opens instead.
                holder.loadingGroup.setVisibility(View.VISIBLE);
                AdCloseCallback listener = audioAdapter.itemClickListener;
                // The listener is checked only after the selection and loading state change, so
                // with no listener the row looks busy but nothing is cast.
                if (listener == null) {
                    return;
                }
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                AudioListActivity audioListActivity = (AudioListActivity) listener.owner;
                // Casting needs a presenter and at least one of three connection checks reporting
                // connected. Failing either condition leads to the error-screen path below.
                if (audioListActivity.presenter != null && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected())) {
                    Analytics.logEvent("click_local_audio", "cast_control_page");
                    AudioPlaybackFlags presenter = (AudioPlaybackFlags) audioListActivity.presenter;
                    // The presenter is read again as a typed local and can still be null here, so
                    // this guards the cast call.
                    if (presenter == null) {
                        return;
                    }
                    presenter.castMedia(item, true);
                    return;
                }
                Analytics.logEvent("click_local_audio", "connect_page");
                // The clicked item is marked in the list before leaving, so the selection is kept
                // when the user returns from the error screen.
                audioListActivity.adapter.highlightItem(item);
                // currentUrl is compared against five remote screen names, each mapped to its own
                // Wi-Fi error screen. An unmatched name opens nothing and the handler simply
                // returns.
                String audioRemote = MediaCastManager.currentUrl;
                if (audioRemote.equals("RokuActivity")) {
                    audioListActivity.startActivity(new Intent(audioListActivity, RokuWifiErrorActivity.class));
                } else if (audioRemote.equals("LgActivity")) {
                    audioListActivity.startActivity(new Intent(audioListActivity, LgWifiErrorActivity.class));
                } else if (audioRemote.equals("AndroidActivity")) {
                    audioListActivity.startActivity(new Intent(audioListActivity, ReSearchActivity.class));
                } else if (audioRemote.equals("FireTvPingActivity")) {
                    audioListActivity.startActivity(new Intent(audioListActivity, FireWifiErrorActivity.class));
                } else if (audioRemote.equals("SamsungWifiRemoteActivity")) {
                    audioListActivity.startActivity(new Intent(audioListActivity, SamWifiErrorActivity.class));
                }
                return;
            case 1:
                PhotosAdapter photosAdapter = (PhotosAdapter) tgt;
                Intrinsics.i(photosAdapter, "this$0");
                PhotosAdapter.PhotoHolder photoHolder = (PhotosAdapter.PhotoHolder) ctx;
                Intrinsics.i(photoHolder, "$holder");
                MediaItem photoItem = (MediaItem) itm;
                // Unlike the audio branch, the listener is checked before any state changes, so
                // with no listener the click leaves the row untouched.
                ListenerHolder listenerHolder = photosAdapter.selectListener;
                if (listenerHolder == null) {
                    return;
                }
                int photoPosition = photoHolder.getAdapterPosition();
                if (photosAdapter.castingPosition != -1 && photosAdapter.castingPosition != photoPosition) {
                    photosAdapter.notifyItemChanged(photosAdapter.castingPosition);
                }
                photosAdapter.castingPosition = photoPosition;
                photoHolder.loadingGroup.setVisibility(View.VISIBLE);
                // The listener is read a second time after the state updates and again returns
                // early if null.
                ListenerHolder selectListener = photosAdapter.selectListener;
                if (selectListener == null) {
                    return;
                }
                AlbumPhotosFragment albumPhotosFragment = (AlbumPhotosFragment) selectListener.owner;
                // The connection test is the same as in the audio branch, but the presenter is
                // cast to PhotosPresenter.
                if (albumPhotosFragment.presenter != null && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected())) {
                    Analytics.logEvent("click_local_photo_detail", "cast_control_page");
                    PhotosPresenter photoPresenter = (PhotosPresenter) albumPhotosFragment.presenter;
                    if (photoPresenter == null) {
                        return;
                    }
                    photoPresenter.castMedia(photoItem, true);
                    return;
                } else if (!albumPhotosFragment.isAdded()) {
                    return;
                } else {
                    Analytics.logEvent("click_local_photo_detail", "connect_page");
                    albumPhotosFragment.adapter.selectPhoto(photoItem);
                    String photoRemote = MediaCastManager.currentUrl;
                    if (photoRemote.equals("RokuActivity")) {
                        // The fragment's context is used to build the intent, which is valid here
                        // because isAdded was checked above.
                        albumPhotosFragment.startActivity(new Intent(albumPhotosFragment.getContext(), RokuWifiErrorActivity.class));
                    } else if (photoRemote.equals("LgActivity")) {
                        albumPhotosFragment.startActivity(new Intent(albumPhotosFragment.getContext(), LgWifiErrorActivity.class));
                    } else if (photoRemote.equals("AndroidActivity")) {
                        albumPhotosFragment.startActivity(new Intent(albumPhotosFragment.getContext(), ReSearchActivity.class));
                    } else if (photoRemote.equals("FireTvPingActivity")) {
                        albumPhotosFragment.startActivity(new Intent(albumPhotosFragment.getContext(), FireWifiErrorActivity.class));
                    } else if (photoRemote.equals("SamsungWifiRemoteActivity")) {
                        albumPhotosFragment.startActivity(new Intent(albumPhotosFragment.getContext(), SamWifiErrorActivity.class));
                    }
                    return;
                }
            case 2:
                VideoListAdapter videoAdapter = (VideoListAdapter) tgt;
                Intrinsics.i(videoAdapter, "this$0");
                VideoListAdapter.VideoHolder videoHolder = (VideoListAdapter.VideoHolder) ctx;
                Intrinsics.i(videoHolder, "$holder");
                MediaItem videoItem = (MediaItem) itm;
                // Like the photo branch, the listener is checked first, so a missing listener
                // leaves the selection and loading state alone.
                if (videoAdapter.itemClickListener == null) {
                    return;
                }
                int videoPosition = videoHolder.getAdapterPosition();
                if (videoAdapter.selectedPosition != -1 && videoAdapter.selectedPosition != videoPosition) {
                    videoAdapter.notifyItemChanged(videoAdapter.selectedPosition);
                }
                videoAdapter.selectedPosition = videoPosition;
                videoHolder.loadingGroup.setVisibility(View.VISIBLE);
                AdCloseCallback videoSelectListener = videoAdapter.itemClickListener;
                if (videoSelectListener == null) {
                    return;
                }
                int startProgress = VideoListActivity.START_PROGRESS;
                VideoListActivity videoListActivity = (VideoListActivity) videoSelectListener.owner;
                if (videoListActivity.presenter != null && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected())) {
                    Analytics.logEvent("click_local_video", "cast_control_page");
                    VideoPlaybackFlags videoPresenter = (VideoPlaybackFlags) videoListActivity.presenter;
                    if (videoPresenter == null) {
                        return;
                    }
                    videoPresenter.castMedia(videoItem, true);
                    return;
                } else {
                    Analytics.logEvent("click_local_video", "connect_page");
                    // updateCurrentMedia marks the clicked item in the list before the error
                    // screen opens.
                    videoListActivity.adapter.updateCurrentMedia(videoItem);
                    // The same name-to-screen mapping as the audio branch, started from the video
                    // activity.
                    String videoRemote = MediaCastManager.currentUrl;
                    if (videoRemote.equals("RokuActivity")) {
                        videoListActivity.startActivity(new Intent(videoListActivity, RokuWifiErrorActivity.class));
                    } else if (videoRemote.equals("LgActivity")) {
                        videoListActivity.startActivity(new Intent(videoListActivity, LgWifiErrorActivity.class));
                    } else if (videoRemote.equals("AndroidActivity")) {
                        videoListActivity.startActivity(new Intent(videoListActivity, ReSearchActivity.class));
                    } else if (videoRemote.equals("FireTvPingActivity")) {
                        videoListActivity.startActivity(new Intent(videoListActivity, FireWifiErrorActivity.class));
                    } else if (videoRemote.equals("SamsungWifiRemoteActivity")) {
                        videoListActivity.startActivity(new Intent(videoListActivity, SamWifiErrorActivity.class));
                    }
                    return;
                }
            default:
                // Any kind other than 0, 1 or 2 passes the clicked view and the three stored
                // objects to s1.T.
                com.applovin.impl.s1.T((com.applovin.impl.s1) tgt, (Activity) ctx, (com.applovin.impl.sdk.j) itm, v);
                return;
        }

    }
}
