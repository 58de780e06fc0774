/*
 * One instance per view, each with a fixed mode, all sharing the activity's ActivityWifiLgBinding.
 * Playback modes act on ConnectionManager.channel and MediaCastManager.currentMedia, and the tab
 * modes move the binding's pager. Any mode not matched by a case, including 11, falls to default
 * and stops casting.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

import java.util.Locale;

/**
 * Clicks of the Google remote screen: 0 play/pause, 1 back 15 s, 2 forward 15 s, 3 open the cast control page, 11 stop
 * casting (mini player); 4 back, 5 subscription; 6-9 the remote, touch pad, apps and cast tabs; 10 the connection error,
 * which opens the TV search.
 */
public final class ClickHandler implements View.OnClickListener {
    public final AndroidActivity activity;
    public final int mode;

    public ClickHandler(AndroidActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Fetched on each use, not cached, so it always reflects the activity's current binding.
     */
    private ActivityWifiLgBinding binding() {
        return (ActivityWifiLgBinding) activity.getBinding();
    }

    /**
     * Selects only the tab for page, so page 2 selects just tabChannel. It shows bottomMask only
     * when mask is true, removes the top padding that case 9 adds, and jumps to the page without
     * animation.
     */
    private void selectTab(int page, boolean mask) {
        binding().tabRemote.setSelected(page == 0);
        binding().tabTouchpad.setSelected(page == 1);
        binding().tabChannel.setSelected(page == 2);
        binding().tabCast.setSelected(page == 3);
        binding().bottomMask.setVisibility(mask ? View.VISIBLE : View.INVISIBLE);
        binding().pager.setPadding(0, 0, 0, 0);
        binding().pager.setCurrentItem(page, false);
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // A selected play button is read as playing: selected sends pause, unselected
                // sends play. The button flips even when no control is connected.
                boolean selected = binding().miniBar.playButton.isSelected();
                MediaControl control = ConnectionManager.channel;
                if (control != null) {
                    if (selected) {
                        control.pause(null);
                    } else {
                        control.play(null);
                    }
                }
                binding().miniBar.playButton.setSelected(!selected);
                return;
            }
            case 1:
            case 2: {
                MediaControl control = ConnectionManager.channel;
                if (control != null) {
                    long progress = binding().miniBar.progressBar.getProgress();
                    // The target is clamped to the bar's range. For example, progress 10000 going
                    // back gives max(-5000, 0) = 0. Progress 290000 going forward with max 300000
                    // gives min(305000, 300000) = 300000.
                    long target = mode == 1 ? Math.max(progress - 15000L, 0L)
                            : Math.min(progress + 15000L, binding().miniBar.progressBar.getMax());
                    control.seek(target, null);
                }
                return;
            }
            case 3: {
                MediaItem media = MediaCastManager.currentMedia;
                if (media == null) {
                    return;
                }
                // A null type counts as not an image and opens ControlActivity. Locale.ROOT keeps
                // lowercasing independent of the device language, so "IMAGE/JPEG" still matches.
                String type = media.type == null ? "" : media.type.toLowerCase(Locale.ROOT);
                if (type.contains("image")) {
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("intent_from", "minibar");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, ControlActivity.class));
                }
                return;
            }
            case 4:
                activity.onBackPressed();
                return;
            case 5:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            case 6:
                activity.resetTabSelection();
                return;
            case 7:
                // Only the touch pad tab shows bottomMask; the channel and cast tabs hide it.
                selectTab(1, true);
                return;
            case 8:
                selectTab(2, false);
                return;
            case 9:
                // as the LG screen's cast tab: connect the TV's DLNA renderer that casting uses
                ConnectionManager.connectTo(AndroidActivity.ipAddress);
                selectTab(3, false);
                // This 15 dp top padding lasts until the next selectTab call resets the pager's
                // padding to zero.
                binding().pager.setPadding(0, UiUtils.dpToPx(activity, 15.0f), 0, 0);
                return;
            case 10:
                binding().connectError.errorLayout.setVisibility(View.GONE);
                activity.startActivityForResult(new Intent(activity, ReSearchActivity.class), 1);
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return;
            default:
                // Reached for mode 11 and for any other unmatched mode. It hides the mini bar and
                // stops playback.
                binding().miniBarGroup.setVisibility(View.GONE);
                MediaCastManager.stopPlayback();
                return;
        }
    }
}
