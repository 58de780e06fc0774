/*
 * Touch listener that switches a highlight view's background between a pressed and a normal
 * resource during a touch, while leaving the event to the view's own handling. The constructor
 * registers the listener on the given view. highlightedView and both background resources are
 * public fields not set here, so nothing changes appearance until highlightedView is assigned.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;

public final class PressHighlightListener implements View.OnTouchListener
{
    public View highlightedView,view;
    public float downX;
    public float downY;
    public int normalBackground;
    public int pressedBackground;


    public PressHighlightListener(View view) {
        // A null view leaves the listener unattached, and setClickListener then does nothing.
        if (view != null) {
            this.view = view;
            view.setOnTouchListener(this);
        }

    }

    public final void setClickListener(View.OnClickListener listener) {
            View view = this.view;
            if (view != null)
                view.setOnClickListener(listener);
    }


        @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            // The down position is stored so later moves can be measured against it.
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                View pressedView = this.highlightedView;
                if (pressedView != null) {
                    pressedView.setBackgroundResource(this.pressedBackground);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel restores the normal background just as release does, so an interrupted
            // gesture does not leave the pressed look behind.
            case MotionEvent.ACTION_CANCEL:
                View releasedView = this.highlightedView;
                if (releasedView != null) {
                    releasedView.setBackgroundResource(this.normalBackground);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move beyond 20px cancels the pressed look
                if (Math.abs(event.getX() - this.downX) > 20.0F || Math.abs(event.getY() - this.downY) > 20.0F) {
                    // For example, a press at (100,100) moved to (115,125) has dy 25 > 20, so the
                    // normal background returns. Moving back does not restore the pressed look.
                    View movedView = this.highlightedView;
                    if (movedView != null) {
                        movedView.setBackgroundResource(this.normalBackground);
                    }

                    return false;
                }
        }

        // Returning false lets the view still handle the touch itself, so a click listener set
        // through setClickListener keeps firing.
        return false;
    }
}
