/*
 * Turns touches on the remote screen's direction pad, channel rocker and volume rocker into key
 * presses, with one listener instance per button chosen by the mode passed in. On touch-down, each
 * gesture swaps a pressed image into that button group's shared image view. On release it restores
 * the normal image, vibrates, calls JsonNode2.onKeyPressed, sends a command string through
 * RemoteConnection and, if RemoteConnection.shouldHandleLocally() is true, also routes the
 * matching KeyCode through DisplayUtils.handleKey. A cancelled gesture only restores the image.
 * The activity's mIvDir, mChBg and mVolBg are read at touch time, so they must be set before the
 * first touch.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteConnection;

public final class RemoteKeyTouchListener implements View.OnTouchListener {
    /**
     * Selects the button. Modes 0 to 4 are up, down, left, right and OK on the pad, 5 and 6 are
     * channel up and down, and 7 is volume up. Any other value, such as 8 or -1, falls to the
     * default branch and acts as volume down.
     */
    public final int mode;
    /**
     * Supplies the image views that are repainted and serves as the context for vibration,
     * resources and local key handling.
     */
    public final ToshibaActivity activity;

    /**
     * The mode is stored unchanged with no range check, so an out-of-range value reaches the
     * default branch.
     */
    public RemoteKeyTouchListener(ToshibaActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    // Actions: 0 = ACTION_DOWN (pressed image), 1 = ACTION_UP (send key), 3 = ACTION_CANCEL (reset image)
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every branch returns true, so the listener consumes each event of the gesture and the
        // view's own onTouchEvent is not invoked for it.
        switch (this.mode) {
            case 0:
                ToshibaActivity toshibaActivity = this.activity;
                int i = ToshibaActivity.INITIAL_STATE;
                toshibaActivity.getClass();
                // getAction() returns the raw action with pointer index bits. A second finger's
                // ACTION_POINTER_DOWN or ACTION_POINTER_UP matches none of 0, 1 or 3, and neither
                // does ACTION_MOVE (2), so all of these fall into the non-down branch and change
                // nothing.
                int action = motionEvent.getAction();
                // Touch-down skips this block and goes straight to the pressed-image line below.
                if (action != 0) {
                    if (action == 1) {
                        // Feedback and sending happen on release, not on press, so a cancelled
                        // gesture never vibrates or sends.
                        FeedbackHelper.vibrate(toshibaActivity, 50);
                        JsonNode2.onKeyPressed();
                        // The image is restored before sending, so it is already back to normal if
                        // sendCommand or the local handling throws.
                        toshibaActivity.mIvDir.setImageDrawable(toshibaActivity.getResources().getDrawable(R.drawable.dir_normal));
                        // Each mode pairs its own command string with its KeyCode: here "11" goes
                        // with KeyCode.UP.
                        RemoteConnection.sendCommand("11");
                        // Local handling is in addition to the send, not instead of it: the
                        // command string is sent first, and the KeyCode is also dispatched only
                        // when this check is true, with null as the third argument.
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity, KeyCode.UP, null);
                        }
                    } else if (action == 3) {
                        // ACTION_CANCEL, for example when a parent view intercepts the gesture,
                        // only undoes the pressed image; no key is sent.
                        toshibaActivity.mIvDir.setImageDrawable(toshibaActivity.getResources().getDrawable(R.drawable.dir_normal));
                    }
                    // Reached for release, cancel and every other action that is not touch-down.
                    return true;
                }
                // mIvDir is the single image shared by all five pad modes, so the pad shows one
                // pressed direction at a time.
                toshibaActivity.mIvDir.setImageDrawable(toshibaActivity.getResources().getDrawable(R.drawable.dir_up));
                return true;
            // Same flow as mode 0, with command "12", KeyCode.DOWN and the dir_down pressed image.
            case 1:
                ToshibaActivity toshibaActivity2 = this.activity;
                int i2 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity2.getClass();
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity2, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity2.mIvDir.setImageDrawable(toshibaActivity2.getResources().getDrawable(R.drawable.dir_normal));
                        RemoteConnection.sendCommand("12");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity2, KeyCode.DOWN, null);
                        }
                    } else if (action2 == 3) {
                        toshibaActivity2.mIvDir.setImageDrawable(toshibaActivity2.getResources().getDrawable(R.drawable.dir_normal));
                    }
                    return true;
                }
                toshibaActivity2.mIvDir.setImageDrawable(toshibaActivity2.getResources().getDrawable(R.drawable.dir_down));
                return true;
            // Same flow, with command "13", KeyCode.LEFT and the dir_left pressed image.
            case 2:
                ToshibaActivity toshibaActivity3 = this.activity;
                int i3 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity3.getClass();
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity3, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity3.mIvDir.setImageDrawable(toshibaActivity3.getResources().getDrawable(R.drawable.dir_normal));
                        RemoteConnection.sendCommand("13");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity3, KeyCode.LEFT, null);
                        }
                    } else if (action3 == 3) {
                        toshibaActivity3.mIvDir.setImageDrawable(toshibaActivity3.getResources().getDrawable(R.drawable.dir_normal));
                    }
                    return true;
                }
                toshibaActivity3.mIvDir.setImageDrawable(toshibaActivity3.getResources().getDrawable(R.drawable.dir_left));
                return true;
            // Mode 3 is the right key; it is unrelated to action 3 (cancel), which is tested
            // inside each branch. It uses command "14", KeyCode.RIGHT and dir_right.
            case 3:
                ToshibaActivity toshibaActivity4 = this.activity;
                int i4 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity4.getClass();
                int action4 = motionEvent.getAction();
                if (action4 != 0) {
                    if (action4 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity4, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity4.mIvDir.setImageDrawable(toshibaActivity4.getResources().getDrawable(R.drawable.dir_normal));
                        RemoteConnection.sendCommand("14");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity4, KeyCode.RIGHT, null);
                        }
                    } else if (action4 == 3) {
                        toshibaActivity4.mIvDir.setImageDrawable(toshibaActivity4.getResources().getDrawable(R.drawable.dir_normal));
                    }
                    return true;
                }
                toshibaActivity4.mIvDir.setImageDrawable(toshibaActivity4.getResources().getDrawable(R.drawable.dir_right));
                return true;
            // Command "15" and KeyCode.OK, with dir_ok still drawn on mIvDir.
            case 4:
                ToshibaActivity toshibaActivity5 = this.activity;
                int i5 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity5.getClass();
                int action5 = motionEvent.getAction();
                if (action5 != 0) {
                    if (action5 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity5, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity5.mIvDir.setImageDrawable(toshibaActivity5.getResources().getDrawable(R.drawable.dir_normal));
                        RemoteConnection.sendCommand("15");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity5, KeyCode.OK, null);
                        }
                    } else if (action5 == 3) {
                        toshibaActivity5.mIvDir.setImageDrawable(toshibaActivity5.getResources().getDrawable(R.drawable.dir_normal));
                    }
                    return true;
                }
                toshibaActivity5.mIvDir.setImageDrawable(toshibaActivity5.getResources().getDrawable(R.drawable.dir_ok));
                return true;
            // The channel rocker's shared image is mChBg, switched between up_down_normal and
            // up_down_up. The command is "27" with KeyCode.CH_UP.
            case 5:
                ToshibaActivity toshibaActivity6 = this.activity;
                int i6 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity6.getClass();
                int action6 = motionEvent.getAction();
                if (action6 != 0) {
                    if (action6 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity6, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity6.mChBg.setImageDrawable(toshibaActivity6.getResources().getDrawable(R.drawable.up_down_normal));
                        RemoteConnection.sendCommand("27");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity6, KeyCode.CH_UP, null);
                        }
                    } else if (action6 == 3) {
                        toshibaActivity6.mChBg.setImageDrawable(toshibaActivity6.getResources().getDrawable(R.drawable.up_down_normal));
                    }
                    return true;
                }
                toshibaActivity6.mChBg.setImageDrawable(toshibaActivity6.getResources().getDrawable(R.drawable.up_down_up));
                return true;
            // Command "28" and KeyCode.CH_DOWN, with up_down_down drawn on the same mChBg as mode
            // 5.
            case 6:
                ToshibaActivity toshibaActivity7 = this.activity;
                int i7 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity7.getClass();
                int action7 = motionEvent.getAction();
                if (action7 != 0) {
                    if (action7 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity7, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity7.mChBg.setImageDrawable(toshibaActivity7.getResources().getDrawable(R.drawable.up_down_normal));
                        RemoteConnection.sendCommand("28");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity7, KeyCode.CH_DOWN, null);
                        }
                    } else if (action7 == 3) {
                        toshibaActivity7.mChBg.setImageDrawable(toshibaActivity7.getResources().getDrawable(R.drawable.up_down_normal));
                    }
                    return true;
                }
                toshibaActivity7.mChBg.setImageDrawable(toshibaActivity7.getResources().getDrawable(R.drawable.up_down_down));
                return true;
            // Reuses the up_down_* images of the channel rocker but draws them on mVolBg, with
            // command "21" and KeyCode.VOL_UP.
            case 7:
                ToshibaActivity toshibaActivity8 = this.activity;
                int i8 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity8.getClass();
                int action8 = motionEvent.getAction();
                if (action8 != 0) {
                    if (action8 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity8, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity8.mVolBg.setImageDrawable(toshibaActivity8.getResources().getDrawable(R.drawable.up_down_normal));
                        RemoteConnection.sendCommand("21");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity8, KeyCode.VOL_UP, null);
                        }
                    } else if (action8 == 3) {
                        toshibaActivity8.mVolBg.setImageDrawable(toshibaActivity8.getResources().getDrawable(R.drawable.up_down_normal));
                    }
                    return true;
                }
                toshibaActivity8.mVolBg.setImageDrawable(toshibaActivity8.getResources().getDrawable(R.drawable.up_down_up));
                return true;
            // Volume down, and every mode not matched above: command "22", KeyCode.VOL_DOWN and
            // the up_down_down image on mVolBg.
            default:
                ToshibaActivity toshibaActivity9 = this.activity;
                int i9 = ToshibaActivity.INITIAL_STATE;
                toshibaActivity9.getClass();
                int action9 = motionEvent.getAction();
                if (action9 != 0) {
                    if (action9 == 1) {
                        FeedbackHelper.vibrate(toshibaActivity9, 50);
                        JsonNode2.onKeyPressed();
                        toshibaActivity9.mVolBg.setImageDrawable(toshibaActivity9.getResources().getDrawable(R.drawable.up_down_normal));
                        RemoteConnection.sendCommand("22");
                        if (RemoteConnection.shouldHandleLocally()) {
                            DisplayUtils.handleKey(toshibaActivity9, KeyCode.VOL_DOWN, null);
                        }
                    } else if (action9 == 3) {
                        toshibaActivity9.mVolBg.setImageDrawable(toshibaActivity9.getResources().getDrawable(R.drawable.up_down_normal));
                    }
                    return true;
                }
                // Both volume modes draw on mVolBg, so pressing either half swaps the whole rocker
                // image.
                toshibaActivity9.mVolBg.setImageDrawable(toshibaActivity9.getResources().getDrawable(R.drawable.up_down_down));
                return true;
        }
    }
}
