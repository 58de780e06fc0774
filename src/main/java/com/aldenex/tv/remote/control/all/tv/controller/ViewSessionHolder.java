/*
 * CallbackRequest subclass that keeps the BoundedList it was built with and returns it from
 * getCallback, also setting the inherited placement field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ViewSessionHolder extends CallbackRequest {

    public final BoundedList session;

    public ViewSessionHolder(AdPlacement adPlacement, BoundedList bl) {
        super(adPlacement, bl);
        this.placement = adPlacement;
        this.session = bl;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.CallbackRequest
    public final BoundedList getCallback() {
        return this.session;
    }
}
