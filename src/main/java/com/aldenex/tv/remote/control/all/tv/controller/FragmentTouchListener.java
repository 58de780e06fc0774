package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.touch.GoogleTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

/**
 * Hands a remote page's touchpad events to the page's gesture detector (built here on first use for
 * the Samsung page), and keeps the page's scroll view from taking the drag. kind tells the pages
 * apart (3 LG, 5 Samsung, 7 Toshiba, 8 Roku).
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
        if (event.getAction() == MotionEvent.ACTION_DOWN && view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        GestureDetector detector = detector(view.getContext());
        return detector != null && detector.onTouchEvent(event);
    }

    private GestureDetector detector(Context context) {
        Object page = this.target;
        if (page instanceof TouchFragment) {
            return ((TouchFragment) page).gestureDetector;
        }
        if (page instanceof SamsungWifiRemoteActivity) {
            SamsungWifiRemoteActivity activity = (SamsungWifiRemoteActivity) page;
            if (activity.gestureDetector == null) {
                activity.gestureDetector = new GestureDetector(context, new GestureListener(5));
            }
            return activity.gestureDetector;
        }
        if (page instanceof ToshibaActivity) {
            return ((ToshibaActivity) page).gestureDetector;
        }
        if (page instanceof GoogleTouchFragment) {
            return ((GoogleTouchFragment) page).gestureDetector;
        }
        return null;
    }
}
