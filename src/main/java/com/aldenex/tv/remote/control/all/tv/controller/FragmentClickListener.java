/*
 * Click handler for an IrAbFragment built on butterknife's DebouncingOnClickListener, so the base
 * class screens out rapid repeat clicks before doClick runs. Every branch of doClick, including
 * the default, passes the clicked view to fragment.click, so the type value recorded at
 * construction does not change what happens; the fragment tells buttons apart from the view it
 * receives.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;

public final class FragmentClickListener extends DebouncingOnClickListener {
    /**
     * Recorded per listener instance; values 0–16 and any other value all reach the same
     * fragment.click call.
     */
    public final int type;
    public final IrAbFragment fragment;

    public FragmentClickListener(IrAbFragment irAbFragment, int type) {
        this.type = type;
        this.fragment = irAbFragment;
    }

    /**
     * Runs only after the base class's debounce check has let the click through; what happens next
     * is decided by the fragment from the view.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.click(view);
                return;
            case 1:
                this.fragment.click(view);
                return;
            case 2:
                this.fragment.click(view);
                return;
            case 3:
                this.fragment.click(view);
                return;
            case 4:
                this.fragment.click(view);
                return;
            case 5:
                this.fragment.click(view);
                return;
            case 6:
                this.fragment.click(view);
                return;
            case 7:
                this.fragment.click(view);
                return;
            case 8:
                this.fragment.click(view);
                return;
            case 9:
                this.fragment.click(view);
                return;
            case 10:
                this.fragment.click(view);
                return;
            case 11:
                this.fragment.click(view);
                return;
            case 12:
                this.fragment.click(view);
                return;
            case 13:
                this.fragment.click(view);
                return;
            case 14:
                this.fragment.click(view);
                return;
            case 15:
                this.fragment.click(view);
                return;
            case 16:
                this.fragment.click(view);
                return;
            default:
                this.fragment.click(view);
                return;
        }
    }
}
