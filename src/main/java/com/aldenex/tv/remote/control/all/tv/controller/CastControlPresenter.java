package com.aldenex.tv.remote.control.all.tv.controller;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands;

/*
 * Presenter of the cast control screen (ControlActivity).
 * rewind / fastForward seek 15 s on the connected TV the way its family does it (Roku keys, Fire TV
 * relative seek, Connect SDK seek); play casts an item again (replay, previous / next of the queue).
 */
public class CastControlPresenter extends BasePresenter {
    public CastControlPresenter() {
        super(1);
    }

    /**
     * The first progress of a cast counts as a successful local play, logged once per cast by type.
     */
    public static void onPlaybackProgress(boolean hasTitle) {
        MediaItem item = MediaCastManager.currentMedia;
        if (item == null || item.mimeType == null) {
            return;
        }
        String type = item.mimeType.toLowerCase();
        if (type.contains("video")) {
            if (VideoPlaybackFlags.firstPlay) {
                VideoPlaybackFlags.firstPlay = false;
                JsonNode2.logSuccessPlayCastLocalFile("video");
            }
        } else if (type.contains("audio")) {
            if (AudioPlaybackFlags.firstPlay) {
                AudioPlaybackFlags.firstPlay = false;
                JsonNode2.logSuccessPlayCastLocalFile("audio");
            }
        }
    }

    public final void rewind(int progress) {
        seekBy(progress, -15000L, Long.MAX_VALUE);
    }

    public final void fastForward(int progress, int max) {
        seekBy(progress, 15000L, max);
    }

    private void seekBy(int progress, long step, long max) {
        String device = MediaCastManager.currentUrl;
        if (device.equals("RokuActivity")) {
            ((RokuSocketManager) RokuSocketManager.holder.get()).sendCommand(step < 0 ? JakuCommands.REWIND : JakuCommands.FORWARD);
            ObjectHelper.getMainHandler().postDelayed(new CommandRunnable(step < 0 ? 4 : 3), 1500L);
            return;
        }
        if (device.equals("FireTvPingActivity")) {
            RemoteMediaPlayer player = DeviceManager.getInstance().remoteMediaPlayer;
            if (player != null) {
                player.seek(CustomMediaPlayer.PlayerSeekMode.Relative, step);
            }
            return;
        }
        long target = Math.min(Math.max(progress + step, 0L), max);
        MediaControl control = (device.equals("LgActivity") || device.equals("AndroidActivity")) ? ConnectionManager.channel : DeviceManager.getInstance().mediaControl;
        if (control != null) {
            control.seek(target, null);
        }
    }

    /**
     * Casts item again through the path of the connected TV family, as the list screens do.
     */
    public final void play(MediaItem item) {
        String type = item.mimeType != null ? item.mimeType.toLowerCase() : "";
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String device = MediaCastManager.currentUrl;
        if (type.contains("image")) {
            if (device.equals("RokuActivity")) {
                manager.reportImage(item, null, false);
            } else if (device.equals("LgActivity") || device.equals("AndroidActivity")) {
                manager.loadImageWithTitle(item, null, false);
            } else if (device.equals("FireTvPingActivity")) {
                manager.startMediaSource(item, null, false);
            } else {
                manager.loadImage(item, null, false);
            }
            return;
        }
        if (device.equals("RokuActivity")) {
            manager.reportMedia(item, null);
        } else if (device.equals("LgActivity") || device.equals("AndroidActivity")) {
            manager.playWithTitle(item, null);
        } else if (device.equals("FireTvPingActivity")) {
            manager.startMediaSourceWithDelay(item, null);
        } else {
            manager.playVideo(item, null);
        }
    }
}
