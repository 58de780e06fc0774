/*
 * Handles clicks on the cast control screen and picks its behaviour by the action code fixed at
 * construction: volume, back, stop, play-next mode, seeking, play or pause, and previous or next.
 * Volume and play commands go to whichever sender matches the device-type string in
 * MediaCastManager.currentUrl, and a connectsdk capability from DeviceManager serves any string
 * left unmatched. Most actions run only while controlActivity.presenter is non-null. Each device
 * handle is null-checked, so a missing handle turns the click into a no-op. Seek actions read
 * position and length from the sbProgress seek bar of the activity binding.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityCastControlBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;

public final class PlaybackClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 are handled explicitly, and any other value, including
     * negatives, falls to volume up.
     */
    public final int action;
    public final ControlActivity activity;

    public PlaybackClickListener(ControlActivity controlActivity, int i) {
        this.action = i;
        this.activity = controlActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only case 3 uses nextMode; it starts at 1, so a stored mode of 3, or any value other
        // than 1 or 2, wraps back to 1.
        int nextMode = 1;
        ControlActivity controlActivity = this.activity;
        switch (this.action) {
            case 0: {
                if (controlActivity.presenter != null) {
                    // The device type must be non-null here because equals is called on it, and
                    // each comparison is exact and case-sensitive.
                    String deviceType = MediaCastManager.currentUrl;
                    if (deviceType.equals("RokuActivity")) {
                        NetworkUtils.sendKey(RemoteKey2.VOLUME_DOWN);
                    } else if (deviceType.equals("FireTvPingActivity")) {
                        // The helper is obtained with the application context before its static
                        // send is called.
                        RemoteHelper.getInstance(BaseApplication.instance);
                        RemoteHelper.sendRemoteKey("volume_down", null);
                    } else if (deviceType.equals("AndroidActivity")) {
                        // KEYCODE_VOLUME_DOWN
                        TvRemoteConnection.getInstance().sendConfigureAsync(25);
                    } else if (deviceType.equals("SamsungWifiRemoteActivity")) {
                        RemoteControlCallback samsungRemote = DeviceManager.getInstance().controller;
                        // Without a controller the key is dropped silently.
                        if (samsungRemote != null) {
                            samsungRemote.sendKey(RemoteKey.VOL_DOWN);
                        }
                    } else {
                        // Any device-type string not matched above falls through to the generic
                        // volume capability.
                        com.connectsdk.service.capability.VolumeControl volumeControl = DeviceManager.getInstance().volumeControl;
                        if (volumeControl != null) {
                            volumeControl.volumeDown(null);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Gives the same result as the system back button, and no command goes to the
                // device.
                controlActivity.onBackPressed();
                return;
            }
            case 2: {
                // Playback is stopped only when there is a presenter, but the activity finishes in
                // either case.
                if (controlActivity.presenter != null) {
                    MediaCastManager.stopPlayback();
                }
                controlActivity.finish();
                return;
            }
            case 3: {
                BasePresenter presenter = (CastControlPresenter) controlActivity.presenter;
                if (presenter != null) {
                    // Cycles the play-next mode 1 -> 2 -> 3 -> 1.
                    int mode = AppUtils2.getPrefInt(BaseApplication.instance, "sp_cast_play_next_mode", 1);
                    if (mode != 1) {
                        if (mode == 2) {
                            nextMode = 3;
                        }
                    } else {
                        nextMode = 2;
                    }
                    Context context = BaseApplication.instance;
                    // Writes to the preferences file named after the package in private mode;
                    // commit writes synchronously, so the new mode is stored before the icon
                    // changes.
                    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
                    editor.putInt("sp_cast_play_next_mode", nextMode);
                    editor.commit();
                    // The icon is refreshed through the presenter's view, so the refresh is
                    // skipped when there is no view.
                    CastControlView controlView = (CastControlView) presenter.getView();
                    if (controlView != null) {
                        ((ControlActivity) controlView).setModeIcon(nextMode);
                    }
                }
                return;
            }
            case 4: {
                CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                if (presenter != null) {
                    // The presenter computes the rewind from the current seek bar position alone.
                    presenter.rewind(((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getProgress());
                }
                return;
            }
            case 5: {
                CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                if (presenter != null) {
                    // Fast forward gets both the current seek bar position and its maximum.
                    presenter.fastForward(((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getProgress(),
                            ((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getMax());
                }
                return;
            }
            case 6: {
                // When loading is set, the play button replays the current media instead of
                // toggling; nothing happens if there is no current media or no presenter.
                if (MediaCastManager.loading) {
                    // Playback has finished, so start the current media again.
                    MediaItem currentMedia = MediaCastManager.currentMedia;
                    if (currentMedia != null) {
                        CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                        if (presenter != null) {
                            presenter.play(currentMedia);
                        }
                    }
                } else {
                    // A selected ivPlay is read as playing, so selected sends pause and unselected
                    // sends play.
                    boolean selected = ((ActivityCastControlBinding) controlActivity.getBinding()).ivPlay.isSelected();
                    if (controlActivity.presenter != null) {
                        String deviceType = MediaCastManager.currentUrl;
                        if (deviceType.equals("RokuActivity")) {
                            // This device type gets the same PLAY key whatever the selected state.
                            NetworkUtils.sendKey(RemoteKey2.PLAY);
                        } else if (deviceType.equals("FireTvPingActivity")) {
                            if (!selected) {
                                RemoteMediaPlayer fireTvPlayer = DeviceManager.getInstance().remoteMediaPlayer;
                                if (fireTvPlayer != null) {
                                    fireTvPlayer.play();
                                }
                            } else {
                                RemoteMediaPlayer fireTvPlayer = DeviceManager.getInstance().remoteMediaPlayer;
                                if (fireTvPlayer != null) {
                                    fireTvPlayer.pause();
                                }
                            }
                        } else if (deviceType.equals("LgActivity") || deviceType.equals("AndroidActivity")) {
                            if (!selected) {
                                MediaControl mediaControl = ConnectionManager.channel;
                                if (mediaControl != null) {
                                    mediaControl.play(null);
                                }
                            } else {
                                MediaControl mediaControl = ConnectionManager.channel;
                                if (mediaControl != null) {
                                    mediaControl.pause(null);
                                }
                            }
                        } else if (!selected) {
                            MediaControl mediaControl = DeviceManager.getInstance().mediaControl;
                            if (mediaControl != null) {
                                mediaControl.play(null);
                            }
                        } else {
                            MediaControl mediaControl = DeviceManager.getInstance().mediaControl;
                            if (mediaControl != null) {
                                mediaControl.pause(null);
                            }
                        }
                    }
                    ((ActivityCastControlBinding) controlActivity.getBinding()).ivPlay.setSelected(!selected);
                }
                return;
            }
            case 7: {
                // hasTitle switches these buttons between seeking within the current item and
                // stepping through AlbumHolder's items.
                if (controlActivity.hasTitle) {
                    CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                    if (presenter != null) {
                        presenter.rewind(((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getProgress());
                    }
                } else {
                    // Controls are disabled before the presenter and the previous item are
                    // checked, so they stay disabled here even when nothing is played.
                    controlActivity.setControlsEnabled(false);
                    CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                    if (presenter != null) {
                        MediaItem previous = AlbumHolder.getPrevious();
                        if (previous != null) {
                            presenter.play(previous);
                        }
                    }
                }
                return;
            }
            case 8: {
                if (controlActivity.hasTitle) {
                    CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                    if (presenter != null) {
                        presenter.fastForward(((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getProgress(),
                                ((ActivityCastControlBinding) controlActivity.getBinding()).sbProgress.getMax());
                    }
                } else {
                    // Same order as case 7: controls are disabled first, then the next AlbumHolder
                    // item is played if both it and the presenter exist.
                    controlActivity.setControlsEnabled(false);
                    CastControlPresenter presenter = (CastControlPresenter) controlActivity.presenter;
                    if (presenter != null) {
                        MediaItem next = AlbumHolder.getNext();
                        if (next != null) {
                            presenter.play(next);
                        }
                    }
                }
                return;
            }
            default: {
                // Mirrors case 0 with the volume-up command for each device type.
                if (controlActivity.presenter != null) {
                    String deviceType = MediaCastManager.currentUrl;
                    if (deviceType.equals("RokuActivity")) {
                        NetworkUtils.sendKey(RemoteKey2.VOLUME_UP);
                    } else if (deviceType.equals("FireTvPingActivity")) {
                        RemoteHelper.getInstance(BaseApplication.instance);
                        RemoteHelper.sendRemoteKey("volume_up", null);
                    } else if (deviceType.equals("AndroidActivity")) {
                        // KEYCODE_VOLUME_UP
                        TvRemoteConnection.getInstance().sendConfigureAsync(24);
                    } else if (deviceType.equals("SamsungWifiRemoteActivity")) {
                        RemoteControlCallback samsungRemote = DeviceManager.getInstance().controller;
                        if (samsungRemote != null) {
                            samsungRemote.sendKey(RemoteKey.VOL_UP);
                        }
                    } else {
                        com.connectsdk.service.capability.VolumeControl volumeControl = DeviceManager.getInstance().volumeControl;
                        if (volumeControl != null) {
                            volumeControl.volumeUp(null);
                        }
                    }
                }
                return;
            }
        }
    }
}
