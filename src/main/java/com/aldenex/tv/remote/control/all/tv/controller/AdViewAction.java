/*
 * Wraps an ad view and an action number in a Runnable, so that the chosen static operation on the
 * view's class runs when the task is executed, for example from a posted handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class AdViewAction implements Runnable {

    public final com.applovin.impl.adview.a_2 adView;
    public final int actionId;

    public AdViewAction(com.applovin.impl.adview.a_2 adView, int actionId) {
        this.actionId = actionId;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Ids 0 through 4 each map to their own method; any other value, such as 5 or -1, falls
        // through to o.
        switch (this.actionId) {
            case 0:
                com.applovin.impl.adview.a_2.u(this.adView);
                break;
            case 1:
                com.applovin.impl.adview.a_2.s(this.adView);
                break;
            case 2:
                com.applovin.impl.adview.a_2.p(this.adView);
                break;
            case 3:
                com.applovin.impl.adview.a_2.k(this.adView);
                break;
            case 4:
                com.applovin.impl.adview.a_2.l(this.adView);
                break;
            default:
                com.applovin.impl.adview.a_2.o(this.adView);
                break;
        }
    }
}
