/*
 * Turns direction-pad gestures on FireTvPingActivity into remote key sends. Both callbacks share
 * one code map (1 up, 2 right, 3 down, 4 left, 5 select, 0 ignored) and act on release, when
 * `pressed` is false and the toolbar reports a connection, by sending a key event through
 * DisplayUtils. handleDpadKeyState also tracks press state on the activity. It records the
 * direction in lastKeyAction, swaps the centre pad image while the key is held, debounces the
 * activity's networkListener on press, and sends a keyUp for the recorded key through RemoteHelper
 * on release.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.widget.ImageView;

import com.aldenex.tv.remote.control.all.tv.controller.CircleMenuCallback;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FireTvPingCallback;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;

public final class RemoteKeyListener implements CircleMenuCallback {
    public final FireTvPingActivity activity;

    public RemoteKeyListener(FireTvPingActivity fireTvPingActivity) {
        this.activity = fireTvPingActivity;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.CircleMenuCallback
    public final void sendDpadKeyPress(int i, boolean pressed) {
        // Code 0 returns before any vibration or state change.
        if (i == 0) {
            return;
        }
        FireTvPingActivity fireTvPingActivity = this.activity;
        // Vibration happens for every non-zero code, on both press and release, even when nothing
        // is sent.
        FeedbackHelper.vibrate(fireTvPingActivity, 80);
        if (!pressed && fireTvPingActivity.isToolbarConnected()) {
            // Codes above 5 leave str empty, so the RemoteHelper send below is skipped. For
            // example, code 5 sends OK via DisplayUtils and "select" via RemoteHelper with
            // FireTvPingCallback selector 14.
            String str = "";
            if (i == 1) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.UP, null);
                str = "dpad_up";
            } else if (i == 2) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.RIGHT, null);
                str = "dpad_right";
            } else if (i == 3) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.DOWN, null);
                str = "dpad_down";
            } else if (i == 4) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.LEFT, null);
                str = "dpad_left";
            } else if (i == 5) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.OK, null);
                str = "select";
            }
            if (!str.equals("")) {
                RemoteHelper.getInstance(fireTvPingActivity).getClass();
                RemoteHelper.getInstance(fireTvPingActivity).sendKey(str, new FireTvPingCallback(fireTvPingActivity, 14));
            }
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.CircleMenuCallback
    public final void handleDpadKeyState(int i, boolean pressed) {
        if (i == 0) {
            return;
        }
        FireTvPingActivity fireTvPingActivity = this.activity;
        // Stays true while a key is down and is cleared again on release below.
        fireTvPingActivity.autoPlayEnabled = true;
        // A released key shows the centre image, and each direction swaps in its own image only
        // while pressed. Select never changes the image.
        int keyImage = R.drawable.img_fire_key_center;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            fireTvPingActivity.lastKeyAction = "select";
                            if (fireTvPingActivity.isToolbarConnected() && !pressed) {
                                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.OK, null);
                            }
                        }
                    } else {
                        fireTvPingActivity.lastKeyAction = "dpad_left";
                        ImageView imageView = fireTvPingActivity.mCenterKeyView;
                        if (pressed) {
                            keyImage = R.drawable.img_fire_key_left;
                        }
                        imageView.setImageResource(keyImage);
                        if (fireTvPingActivity.isToolbarConnected() && !pressed) {
                            DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.LEFT, null);
                        }
                    }
                } else {
                    fireTvPingActivity.lastKeyAction = "dpad_down";
                    ImageView imageView2 = fireTvPingActivity.mCenterKeyView;
                    if (pressed) {
                        keyImage = R.drawable.img_fire_key_down;
                    }
                    imageView2.setImageResource(keyImage);
                    if (fireTvPingActivity.isToolbarConnected() && !pressed) {
                        DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.DOWN, null);
                    }
                }
            } else {
                fireTvPingActivity.lastKeyAction = "dpad_right";
                ImageView imageView3 = fireTvPingActivity.mCenterKeyView;
                if (pressed) {
                    keyImage = R.drawable.img_fire_key_right;
                }
                imageView3.setImageResource(keyImage);
                if (fireTvPingActivity.isToolbarConnected() && !pressed) {
                    DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.RIGHT, null);
                }
            }
        } else {
            fireTvPingActivity.lastKeyAction = "dpad_up";
            ImageView imageView4 = fireTvPingActivity.mCenterKeyView;
            if (pressed) {
                keyImage = R.drawable.img_fire_key_up;
            }
            imageView4.setImageResource(keyImage);
            if (fireTvPingActivity.isToolbarConnected() && !pressed) {
                DisplayUtils.sendKeyEvent(fireTvPingActivity, KeyCode.UP, null);
            }
        }
        // lastKeyAction is not reset here, so a code above 5 reuses whatever key an earlier call
        // stored and acts on it.
        if (!fireTvPingActivity.lastKeyAction.equals("")) {
            if (pressed) {
                // Removing before reposting keeps a single pending networkListener, which runs 500
                // ms after the latest press; release does not cancel it.
                fireTvPingActivity.mToolbarTitle.removeCallbacks(fireTvPingActivity.networkListener);
                fireTvPingActivity.mToolbarTitle.postDelayed(fireTvPingActivity.networkListener, 500L);
            } else {
                // On release the stored key goes out as a "keyUp" event with FireTvPingCallback
                // selector 13, and it is sent even when the toolbar is not connected.
                fireTvPingActivity.autoPlayEnabled = false;
                RemoteHelper remoteHelper = RemoteHelper.getInstance(fireTvPingActivity);
                String str = fireTvPingActivity.lastKeyAction;
                FireTvPingCallback fireTvPingCallback = new FireTvPingCallback(fireTvPingActivity, 13);
                remoteHelper.getClass();
                remoteHelper.sendKeyEvent(str, "keyUp", fireTvPingCallback);
            }
        }
        if (pressed) {
            // Only presses are counted, so each tap logs once.
            JsonNode2.logWifiRemoteBtnUse();
        }
    }
}
