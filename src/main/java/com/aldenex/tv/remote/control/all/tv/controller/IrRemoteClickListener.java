/*
 * Click listener bound to an IrRemoteActivity together with a binding index; ButterKnife's
 * DebouncingOnClickListener calls doClick, which forwards the clicked view to the activity's
 * onViewClicked.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;

public final class IrRemoteClickListener extends DebouncingOnClickListener {
    /**
     * Index of the binding this listener was created for; doClick switches on it.
     */
    public final int bindingIndex;
    public final IrRemoteActivity target;

    /**
     * The activity is held in a final field for as long as this listener lives, so a view keeping
     * the listener also keeps the activity reachable.
     */
    public IrRemoteClickListener(IrRemoteActivity irRemoteActivity, int bindingIndex) {
        super();
        this.bindingIndex = bindingIndex;
        this.target = irRemoteActivity;
    }

    @Override
    public final void doClick(View view) {
        // Each of the 22 numbered cases and the default make the identical call with the same
        // view, so the outcome never depends on bindingIndex; onViewClicked has to tell buttons
        // apart from the view it receives. Behavior for one binding only would have to go in its
        // own case here.
        switch (this.bindingIndex) {
            case 0:
                this.target.onViewClicked(view);
                return;
            case 1:
                this.target.onViewClicked(view);
                return;
            case 2:
                this.target.onViewClicked(view);
                return;
            case 3:
                this.target.onViewClicked(view);
                return;
            case 4:
                this.target.onViewClicked(view);
                return;
            case 5:
                this.target.onViewClicked(view);
                return;
            case 6:
                this.target.onViewClicked(view);
                return;
            case 7:
                this.target.onViewClicked(view);
                return;
            case 8:
                this.target.onViewClicked(view);
                return;
            case 9:
                this.target.onViewClicked(view);
                return;
            case 10:
                this.target.onViewClicked(view);
                return;
            case 11:
                this.target.onViewClicked(view);
                return;
            case 12:
                this.target.onViewClicked(view);
                return;
            case 13:
                this.target.onViewClicked(view);
                return;
            case 14:
                this.target.onViewClicked(view);
                return;
            case 15:
                this.target.onViewClicked(view);
                return;
            case 16:
                this.target.onViewClicked(view);
                return;
            case 17:
                this.target.onViewClicked(view);
                return;
            case 18:
                this.target.onViewClicked(view);
                return;
            case 19:
                this.target.onViewClicked(view);
                return;
            case 20:
                this.target.onViewClicked(view);
                return;
            case 21:
                this.target.onViewClicked(view);
                return;
            default:
                this.target.onViewClicked(view);
                return;
        }
    }
}
