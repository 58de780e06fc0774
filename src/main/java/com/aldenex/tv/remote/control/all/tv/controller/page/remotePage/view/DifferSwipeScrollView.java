/*
 * Scroll view that claims a gesture only once it moves mostly vertically, leaving mostly
 * horizontal swipes to its children; both touch handlers print any exception and return false.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;

/**
 * 可以识别纵向滑动和横向滑动的滑动视图
 */
public class DifferSwipeScrollView extends ScrollView {

    public final int swipeSlop;
    public float sumDeltaX;
    public float sumDeltaY;
    public float lastX;
    public float lastY;

    public DifferSwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels; while both axis totals stay below it, the gesture counts as a tap and
        // stays with the child.
        swipeSlop = DisplayUtils.dp2px(3.0F);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                sumDeltaX = 0;
                sumDeltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                return super.onInterceptTouchEvent(ev);
            } else {
                float x = ev.getX();
                float y = ev.getY();
                // Totals are path lengths, not net offsets: moving 5 px right then 5 px left adds
                // 10 to sumDeltaX.
                float deltaX = Math.abs(x - lastX);
                float deltaY = Math.abs(y - lastY);
                sumDeltaX += deltaX;
                sumDeltaY += deltaY;
                lastX = x;
                lastY = y;
                if (sumDeltaX < swipeSlop && sumDeltaY < swipeSlop) return false;
                // The test is strict, so ties stay with the child; for example, sumDeltaX 2 and
                // sumDeltaY 9, once past the slop, intercept.
                return sumDeltaX < sumDeltaY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
