/*
 * Turns raw touch events on remote-control buttons into key commands, with one listener instance
 * per button chosen by the mode passed to the constructor. Modes 0 to 7 drive an IrRemoteActivity.
 * Pressing one of those buttons swaps its image to a pressed look, and lifting or cancelling
 * restores the normal image and sends a named key through sendRemoteKey. Any other mode drives a
 * FireTvPingActivity touchpad. There, a delayed backListener callback is armed on press, and a
 * GestureDetector, created on first use and kept in the activity, receives every event.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;

/**
 * The mode picks both the target button and the activity type. The activity passed in must be an
 * IrRemoteActivity for modes 0–7 and a FireTvPingActivity for any other value, or the cast in
 * onTouch throws ClassCastException.
 */
public final class RemoteTouchListener implements View.OnTouchListener {
    public final int mode;
    public final BaseActivity activity;

    public RemoteTouchListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // The IR cases all follow one pattern: action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
        // ACTION_CANCEL. So the key is sent when the finger leaves the button, including when the
        // gesture is cancelled, and never on the press itself.
        switch (this.mode) {
            case 0:

                IrRemoteActivity irRemoteActivity = (IrRemoteActivity) this.activity;
                int i = IrRemoteActivity.DEFAULT_INDEX;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // Modes 0–3 all draw on the single mIvDir view, so release restores the
                        // shared dir_normal_ir drawable and only the pressed image differs per
                        // direction.
                        irRemoteActivity.mIvDir.setImageDrawable(irRemoteActivity.getResources().getDrawable(R.drawable.dir_normal_ir));
                        irRemoteActivity.sendRemoteKey("DIR_UP");
                    }
                } else {
                    irRemoteActivity.mIvDir.setImageDrawable(irRemoteActivity.getResources().getDrawable(R.drawable.dir_up_ir));
                }
                // Returning true consumes the down event, which makes Android deliver the
                // following move, up and cancel events to this listener. Without it the release
                // would never arrive here and no key would be sent.
                return true;
            case 1:

                IrRemoteActivity irRemoteActivity2 = (IrRemoteActivity) this.activity;
                int i2 = IrRemoteActivity.DEFAULT_INDEX;
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        irRemoteActivity2.mIvDir.setImageDrawable(irRemoteActivity2.getResources().getDrawable(R.drawable.dir_normal_ir));
                        irRemoteActivity2.sendRemoteKey("DIR_DOWN");
                    }
                } else {
                    irRemoteActivity2.mIvDir.setImageDrawable(irRemoteActivity2.getResources().getDrawable(R.drawable.dir_down_ir));
                }
                return true;
            case 2:

                IrRemoteActivity irRemoteActivity3 = (IrRemoteActivity) this.activity;
                int i3 = IrRemoteActivity.DEFAULT_INDEX;
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        irRemoteActivity3.mIvDir.setImageDrawable(irRemoteActivity3.getResources().getDrawable(R.drawable.dir_normal_ir));
                        irRemoteActivity3.sendRemoteKey("DIR_LEFT");
                    }
                } else {
                    irRemoteActivity3.mIvDir.setImageDrawable(irRemoteActivity3.getResources().getDrawable(R.drawable.dir_left_ir));
                }
                return true;
            case 3:

                IrRemoteActivity irRemoteActivity4 = (IrRemoteActivity) this.activity;
                int i4 = IrRemoteActivity.DEFAULT_INDEX;
                int action4 = motionEvent.getAction();
                if (action4 != 0) {
                    if (action4 == 1 || action4 == 3) {
                        irRemoteActivity4.mIvDir.setImageDrawable(irRemoteActivity4.getResources().getDrawable(R.drawable.dir_normal_ir));
                        irRemoteActivity4.sendRemoteKey("DIR_RIGHT");
                    }
                } else {
                    irRemoteActivity4.mIvDir.setImageDrawable(irRemoteActivity4.getResources().getDrawable(R.drawable.dir_right_ir));
                }
                return true;
            // Modes 4 and 5 share mIv8, and modes 6 and 7 share mIvVol. Both views use the same
            // up_down_* drawables, so a channel press and a volume press look alike and differ
            // only in the view and the key name.
            case 4:

                IrRemoteActivity irRemoteActivity5 = (IrRemoteActivity) this.activity;
                int i5 = IrRemoteActivity.DEFAULT_INDEX;
                int action5 = motionEvent.getAction();
                if (action5 != 0) {
                    if (action5 == 1 || action5 == 3) {
                        irRemoteActivity5.mIv8.setImageDrawable(irRemoteActivity5.getResources().getDrawable(R.drawable.up_down_normal_ir));
                        irRemoteActivity5.sendRemoteKey("CHANNEL_UP");
                    }
                } else {
                    irRemoteActivity5.mIv8.setImageDrawable(irRemoteActivity5.getResources().getDrawable(R.drawable.up_down_up_ir));
                }
                return true;
            case 5:

                IrRemoteActivity irRemoteActivity6 = (IrRemoteActivity) this.activity;
                int i6 = IrRemoteActivity.DEFAULT_INDEX;
                int action6 = motionEvent.getAction();
                if (action6 != 0) {
                    if (action6 == 1 || action6 == 3) {
                        irRemoteActivity6.mIv8.setImageDrawable(irRemoteActivity6.getResources().getDrawable(R.drawable.up_down_normal_ir));
                        irRemoteActivity6.sendRemoteKey("CHANNEL_DOWN");
                    }
                } else {
                    irRemoteActivity6.mIv8.setImageDrawable(irRemoteActivity6.getResources().getDrawable(R.drawable.up_down_down_ir));
                }
                return true;
            case 6:

                IrRemoteActivity irRemoteActivity7 = (IrRemoteActivity) this.activity;
                int i7 = IrRemoteActivity.DEFAULT_INDEX;
                int action7 = motionEvent.getAction();
                if (action7 != 0) {
                    if (action7 == 1 || action7 == 3) {
                        irRemoteActivity7.mIvVol.setImageDrawable(irRemoteActivity7.getResources().getDrawable(R.drawable.up_down_normal_ir));
                        irRemoteActivity7.sendRemoteKey("VOLUME_UP");
                    }
                } else {
                    irRemoteActivity7.mIvVol.setImageDrawable(irRemoteActivity7.getResources().getDrawable(R.drawable.up_down_up_ir));
                }
                return true;
            case 7:

                IrRemoteActivity irRemoteActivity8 = (IrRemoteActivity) this.activity;
                int i8 = IrRemoteActivity.DEFAULT_INDEX;
                int action8 = motionEvent.getAction();
                if (action8 != 0) {
                    if (action8 == 1 || action8 == 3) {
                        irRemoteActivity8.mIvVol.setImageDrawable(irRemoteActivity8.getResources().getDrawable(R.drawable.up_down_normal_ir));
                        irRemoteActivity8.sendRemoteKey("VOLUME_DOWN");
                    }
                } else {
                    irRemoteActivity8.mIvVol.setImageDrawable(irRemoteActivity8.getResources().getDrawable(R.drawable.up_down_down_ir));
                }
                return true;
            default:
                // The touchpad branch handles every mode outside 0–7, including negative values.
                FireTvPingActivity fireTvPingActivity = (FireTvPingActivity) this.activity;
                int i9 = FireTvPingActivity.DEFAULT_MODE;
                if (motionEvent.getAction() == 0) {
                    // On press, the stored direction is reset to the empty string and isConnecting
                    // is set to true before the gesture detector sees this touch.
                    fireTvPingActivity.direction = "";
                    fireTvPingActivity.isConnecting = true;
                    // Stops any scrolling parent from intercepting the gesture, so later move
                    // events keep arriving at this view instead of being taken over.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Removing the callback before posting keeps at most one backListener pending.
                    // A second quick press restarts the 300 ms wait instead of queuing another
                    // run.
                    fireTvPingActivity.mTouchpad.removeCallbacks(fireTvPingActivity.backListener);
                    fireTvPingActivity.mTouchpad.postDelayed(fireTvPingActivity.backListener, 300);
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    // A release or cancel within 300 ms of the press removes backListener before
                    // it runs and then calls sendDpadKey(false). If the finger was held longer,
                    // backListener has already run and only sendDpadKey follows.
                    fireTvPingActivity.mTouchpad.removeCallbacks(fireTvPingActivity.backListener);
                    fireTvPingActivity.sendDpadKey(false);
                }
                // The detector is built lazily on the first event and reused afterwards. Because
                // it is created before the forward below, it still receives the ACTION_DOWN that
                // began the first gesture, which GestureDetector needs in order to recognise taps
                // and flings.
                if (fireTvPingActivity.gestureDetector == null) {
                    fireTvPingActivity.gestureDetector = new GestureDetector(fireTvPingActivity, new DpadGestureListener(fireTvPingActivity));
                }
                // The detector's answer becomes this listener's result, so whether later events of
                // the gesture are delivered depends on the detector handling the down event.
                return fireTvPingActivity.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
