/*
 * Action item tying an ad placement to a BoundedList callback. The superclass is built with 0, and
 * the placement is set after that call.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public class CallbackRequest extends ActionItem {
    public final BoundedList callback;

    public CallbackRequest(AdPlacement adPlacement, BoundedList boundedList) {
        super(0);
        this.placement = adPlacement;
        this.callback = boundedList;
    }

    public BoundedList getCallback() {
        return this.callback;
    }
}
