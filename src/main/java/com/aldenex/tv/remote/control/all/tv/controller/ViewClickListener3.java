/*
 * Forwards each click and its view to one of two static methods on com.applovin.impl.n: mode 0
 * calls a, and any other mode calls b.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public final class ViewClickListener3 implements View.OnClickListener {

    public final com.applovin.impl.n owner;
    public final int mode;

    public ViewClickListener3(com.applovin.impl.n owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                com.applovin.impl.n.a(owner, view);
                break;

            default:
                com.applovin.impl.n.b(owner, view);
                break;
        }

    }
}
