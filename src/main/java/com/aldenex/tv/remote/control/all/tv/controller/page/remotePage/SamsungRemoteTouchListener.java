/*
 * Maps touches on the Samsung Wi‑Fi remote's buttons to remote keys, one listener per button
 * chosen by the constructor's mode. On press, the button's image switches to a pressed drawable.
 * On release or cancel, the base image is restored and the matching RemoteKey is sent through the
 * activity's sendRemoteKey. For subscribed users only, DisplayUtils.onKeyPressed is also called
 * with the corresponding KeyCode. Mode 0 is right, 1 down, 2 left, 3 OK, 4 and 5 volume up and
 * down, 6 and 7 channel up and down, and any other value is up.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKey;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * The activity field is typed as SamsungWifiRemoteActivity, so no cast is needed, and every mode
 * reads the views mDirect, mIvVol and mIvBgChannel directly from it.
 */
public final class SamsungRemoteTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SamsungWifiRemoteActivity activity;

    public SamsungRemoteTouchListener(SamsungWifiRemoteActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The actions compared below are MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP
        // and 3 is ACTION_CANCEL. ACTION_MOVE and other actions skip both branches and just return
        // true.
        switch (this.mode) {
            case 0:

                int i = SamsungWifiRemoteActivity.connectStatus;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // The four arrows and the centre OK share the single mDirect image.
                        // Release always restores img_samsung_direct, while the press picks the
                        // direction-specific variant, here img_samsung_direct_right.
                        this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct));
                        this.activity.sendRemoteKey(RemoteKey.RIGHT);
                        // The key is sent to the TV before the subscription check, so every user
                        // gets it. Only the extra onKeyPressed call is gated by isSubscribed.
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.RIGHT, null);
                        }
                    }
                } else {
                    this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct_right));
                }
                // Returning true on every action claims the whole gesture, which is what lets the
                // later ACTION_UP reach this listener and trigger the send.
                return true;
            case 1:

                int i2 = SamsungWifiRemoteActivity.connectStatus;
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct));
                        this.activity.sendRemoteKey(RemoteKey.DOWN);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.DOWN, null);
                        }
                    }
                } else {
                    this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct_down));
                }
                return true;
            case 2:

                int i3 = SamsungWifiRemoteActivity.connectStatus;
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct));
                        this.activity.sendRemoteKey(RemoteKey.LEFT);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.LEFT, null);
                        }
                    }
                } else {
                    this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct_left));
                }
                return true;
            case 3:

                int i4 = SamsungWifiRemoteActivity.connectStatus;
                int action4 = motionEvent.getAction();
                if (action4 != 0) {
                    if (action4 == 1 || action4 == 3) {
                        this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct));
                        // The centre button sends RemoteKey.ENTER to the TV but reports KeyCode.OK
                        // to onKeyPressed, because the two enums name this key differently.
                        this.activity.sendRemoteKey(RemoteKey.ENTER);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.OK, null);
                        }
                    }
                } else {
                    this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct_ok));
                }
                return true;
            case 4:

                int i5 = SamsungWifiRemoteActivity.connectStatus;
                int action5 = motionEvent.getAction();
                if (action5 != 0) {
                    if (action5 == 1 || action5 == 3) {
                        // Volume and channel rockers use the same three blue drawables (bg, up,
                        // down) on separate views, mIvVol and mIvBgChannel. Which half was pressed
                        // is shown by the image alone.
                        this.activity.mIvVol.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_bg));
                        this.activity.sendRemoteKey(RemoteKey.VOL_UP);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.VOL_UP, null);
                        }
                    }
                } else {
                    this.activity.mIvVol.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_up));
                }
                return true;
            case 5:

                int i6 = SamsungWifiRemoteActivity.connectStatus;
                int action6 = motionEvent.getAction();
                if (action6 != 0) {
                    if (action6 == 1 || action6 == 3) {
                        this.activity.mIvVol.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_bg));
                        this.activity.sendRemoteKey(RemoteKey.VOL_DOWN);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.VOL_DOWN, null);
                        }
                    }
                } else {
                    this.activity.mIvVol.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_down));
                }
                return true;
            case 6:

                int i7 = SamsungWifiRemoteActivity.connectStatus;
                int action7 = motionEvent.getAction();
                if (action7 != 0) {
                    if (action7 == 1 || action7 == 3) {
                        // The channel cases mirror the volume cases exactly. Only the image view
                        // and the RemoteKey/KeyCode pair change.
                        this.activity.mIvBgChannel.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_bg));
                        this.activity.sendRemoteKey(RemoteKey.CH_UP);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.CH_UP, null);
                        }
                    }
                } else {
                    this.activity.mIvBgChannel.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_up));
                }
                return true;
            case 7:

                int i8 = SamsungWifiRemoteActivity.connectStatus;
                int action8 = motionEvent.getAction();
                if (action8 != 0) {
                    if (action8 == 1 || action8 == 3) {
                        this.activity.mIvBgChannel.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_bg));
                        this.activity.sendRemoteKey(RemoteKey.CH_DOWN);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.CH_DOWN, null);
                        }
                    }
                } else {
                    this.activity.mIvBgChannel.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_sam_blue_down));
                }
                return true;
            // Any mode outside 0–7, including negative values, lands here and behaves as the up
            // arrow.
            default:
                int i9 = SamsungWifiRemoteActivity.connectStatus;
                int action9 = motionEvent.getAction();
                if (action9 != 0) {
                    if (action9 == 1 || action9 == 3) {
                        this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct));
                        this.activity.sendRemoteKey(RemoteKey.UP);
                        if (BaseActivity.isSubscribed()) {
                            DisplayUtils.onKeyPressed(this.activity, KeyCode.UP, null);
                        }
                    }
                } else {
                    this.activity.mDirect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.img_samsung_direct_up));
                }
                return true;
        }
    }
}
