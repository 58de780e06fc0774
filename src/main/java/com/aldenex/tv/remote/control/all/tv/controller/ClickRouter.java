/*
 * Routes a click to one of four static handlers of the a_2 type, passing the stored target and the
 * clicked view; the action code fixed at construction picks the handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int action;

    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 target;

    public ClickRouter(com.applovin.impl.mediation.debugger.ui.testmode.a_2 host, int action) {
        this.action = action;
        target = host;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 pick d, c and b. Any other value, negative ones included, falls through
        // to a.
        switch (action) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(target, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(target, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(target, view);
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(target, view);
                return;
        }
    }
}
