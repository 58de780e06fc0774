/*
 * Round d-pad image view: ACTION_DOWN maps the touch point to a direction code and reports it
 * pressed through the callback, and ACTION_UP or ACTION_CANCEL reports that code released. A
 * middle square gives OK, each outer quadrant splits along a diagonal between its two directions,
 * and touches within edgeMargin of an edge give 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.aldenex.tv.remote.control.all.tv.controller.CircleMenuCallback;
import com.aldenex.tv.remote.control.all.tv.controller.CircleMenuDelayedAction;
import com.aldenex.tv.remote.control.all.tv.controller.MultiTaskRunnable2;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RemoteKeyListener;

/**
 * 圆形方向键视图，根据触摸位置判断方向
 * <p>
 * 方向值：0 无，1 上，2 右，3 下，4 左，5 确定
 */
public class FireTvCircleMenuView extends AppCompatImageView {
    /**
     * Starts at 100 px and becomes 8% of the width after the first layout with a positive width,
     * for example 40 px for a width of 500.
     */
    public float edgeMargin = 100;
    public float touchX = 0;
    public float touchY = 0;
    public int direction = 0;
    public boolean touchActive;
    public CircleMenuCallback callback;

    public final MultiTaskRunnable2 autoHideTask = new MultiTaskRunnable2(this, 7);

    public FireTvCircleMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        if (width > 0) edgeMargin = width * 0.08f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                touchX = event.getX();
                touchY = event.getY();
                // Center bounds use integer division: in an 800 px square, width/4+50 is 250, so
                // both coordinates inside (250, 550) give OK (5).
                if (touchX > getWidth() / 4 + 50 && touchY > getHeight() / 4 + 50 &&
                        touchX < getWidth() - (getWidth() / 4 + 50) && touchY < getHeight() - (getHeight() / 4 + 50)) {
                    direction = 5;
                } else if (touchX < getWidth() / 2 && touchX > edgeMargin && touchY < getHeight() / 2 && touchY > edgeMargin) {
                    // Upper-left quadrant: points above the diagonal x = y are up and the rest are
                    // left; for example, (150, 100) gives 1.
                    if (touchX > touchY) {
                        direction = 1;
                    } else {
                        direction = 4;
                    }
                } else if (touchX > getWidth() / 2 && touchX < getWidth() - edgeMargin && touchY < getHeight() / 2 && touchY > edgeMargin) {
                    // Upper-right: width - x > y means above the anti-diagonal; in an 800 px view,
                    // (600, 100) gives 200 > 100, so up.
                    if (getWidth() - touchX > touchY) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                } else if (touchX < getWidth() / 2 && touchX > edgeMargin && touchY > getHeight() / 2 && touchY < getHeight() - edgeMargin) {
                    if (getWidth() - touchY > touchX) {
                        direction = 4;
                    } else {
                        direction = 3;
                    }
                } else if (touchX > getWidth() / 2 && touchX < getWidth() - edgeMargin && touchY > getHeight() / 2 && touchY < getHeight() - edgeMargin) {
                    if (touchX > touchY) {
                        direction = 2;
                    } else {
                        direction = 3;
                    }
                } else {
                    direction = 0;
                }
                if (callback != null) ((RemoteKeyListener) callback).handleDpadKeyState(direction, true);
                // The task is removed before reposting, so only one is pending, and it runs 500 ms
                // after the latest press.
                removeCallbacks(autoHideTask);
                postDelayed(autoHideTask, 500);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Posted 50 ms after every release while a callback is set, even when no press was
                // tracked.
                if (callback != null) postDelayed(new CircleMenuDelayedAction(this, 0), 50);
                // touchActive limits each press to one release; without it, the case falls through
                // to the ACTION_MOVE break and still returns true.
                if (callback != null && touchActive) {
                    ((RemoteKeyListener) callback).sendDpadKeyPress(direction, false);
                    touchActive = false;
                    return true;
                }
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                // Any other action ends the press, so a later ACTION_UP sends no release.
                touchActive = false;
                if (callback != null) postDelayed(new CircleMenuDelayedAction(this, 1), 50L);
                return true;

        }
        return true;
    }

    /**
     * The callback must be a RemoteKeyListener, because both the press and release calls cast it
     * to that type.
     */
    public void setCircleCallback(CircleMenuCallback callback) {
        this.callback = callback;
    }

}
