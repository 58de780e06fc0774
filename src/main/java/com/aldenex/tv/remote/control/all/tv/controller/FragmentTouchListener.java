/*
 * Routes the touchpad events of the remote pages. The LG pad's events drive the TV pointer
 * directly, with the press state kept in fields of the fragment across the DOWN, MOVE and UP
 * events. The other pages hand each event to a GestureDetector. That detector is reused from the
 * Roku touch fragment, or created on first touch and stored on the Samsung, Toshiba or Google
 * page, with a GestureListener given the page's number. kind is stored, but onTouch picks the path
 * by the target's type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.touch.GoogleTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.touch.LgTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

/**
 * Hands a remote page's touchpad events to the page's gesture detector (built here on first use for
 * the Samsung, Toshiba and Google pages), and keeps the page's scroll view from taking the drag. kind tells the pages
 * apart (2 Google, 3 LG, 5 Samsung, 7 Toshiba, 8 Roku).
 */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public FragmentTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // On each press the parent is told not to intercept, so a scrolling container keeps
        // delivering the drag to the pad instead of scrolling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (this.target instanceof LgTouchFragment) {
            return lgPointer((LgTouchFragment) this.target, event);
        }
        GestureDetector detector = detector(view.getContext());
        // When there is no detector (an unrecognized target), the event is not consumed.
        return detector != null && detector.onTouchEvent(event);
    }

    /** Moves shorter than this (px) still count as a tap on the LG pad. */
    private static final float LG_TAP_SLOP = 12f;

    /** The LG pad drives the TV's pointer (DeviceManager's mouse control): a drag moves it, a tap clicks. */
    private static boolean lgPointer(LgTouchFragment pad, MotionEvent event) {
        // Read on every event; when no mouse control is available the press state is still
        // tracked, but nothing moves or clicks.
        com.connectsdk.service.capability.MouseControl mouse = DeviceManager.getInstance().mouseControl;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            // Returning true on DOWN is needed to receive the MOVE and UP events that follow.
            case MotionEvent.ACTION_DOWN:
                pad.isPressed = true;
                pad.isMoving = false;
                pad.moveCount = 0;
                pad.pressStartTime = event.getEventTime();
                pad.startX = x;
                pad.startY = y;
                pad.lastX = x;
                pad.lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only once the finger is more than LG_TAP_SLOP from the press
                // point. For example, a move to (5, 9) from (0, 0) is 10.3 px and still counts as
                // a tap. A NaN start, left by UP or CANCEL, never starts a drag.
                if (!pad.isMoving && !Float.isNaN(pad.startX) && Math.hypot(x - pad.startX, y - pad.startY) > LG_TAP_SLOP) {
                    pad.isMoving = true;
                }
                if (pad.isMoving && mouse != null) {
                    // The pointer moves by the change since the previous event, not since the
                    // press, so each step is relative.
                    mouse.move(x - pad.lastX, y - pad.lastY);
                    pad.moveCount++;
                }
                pad.lastX = x;
                pad.lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // A release without a drag counts as a tap and clicks once.
                if (pad.isPressed && !pad.isMoving && mouse != null) {
                    mouse.click();
                    pad.tapCount++;
                }
                pad.isPressed = false;
                // A NaN start marks that no press is active, so stray MOVE events cannot begin a
                // drag.
                pad.startX = Float.NaN;
                pad.startY = Float.NaN;
                return true;
            // A cancelled gesture ends the press without clicking.
            case MotionEvent.ACTION_CANCEL:
                pad.isPressed = false;
                pad.startX = Float.NaN;
                pad.startY = Float.NaN;
                return true;
            default:
                return true;
        }
    }

    private GestureDetector detector(Context context) {
        Object page = this.target;
        if (page instanceof TouchFragment) {
            // The Roku fragment's detector is used as it is and may be null.
            return ((TouchFragment) page).gestureDetector;
        }
        if (page instanceof SamsungWifiRemoteActivity) {
            SamsungWifiRemoteActivity activity = (SamsungWifiRemoteActivity) page;
            // Built on first touch and kept on the activity, so later events share the detector's
            // gesture state.
            if (activity.gestureDetector == null) {
                activity.gestureDetector = new GestureDetector(context, new GestureListener(5));
            }
            return activity.gestureDetector;
        }
        if (page instanceof ToshibaActivity) {
            ToshibaActivity activity = (ToshibaActivity) page;
            if (activity.gestureDetector == null) {
                activity.gestureDetector = new GestureDetector(context, new GestureListener(7));
            }
            return activity.gestureDetector;
        }
        if (page instanceof GoogleTouchFragment) {
            GoogleTouchFragment fragment = (GoogleTouchFragment) page;
            if (fragment.gestureDetector == null) {
                fragment.gestureDetector = new GestureDetector(context, new GestureListener(2));
            }
            return fragment.gestureDetector;
        }
        return null;
    }
}
