/*
 * JSON context that skips the separator on the first call and uses it on every later one: writing
 * it on output and matching it on input. writeBytes and writeEnd share one first-call flag, so
 * only the first of either is skipped.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class OneShotWriter extends JsonContext
{
    public boolean useBaseMethod_ = true;
    public final JsonProtocol base_;

    public OneShotWriter(JsonProtocol base) {
        base_ = base;
    }

    @Override
    public final void writeBytes() throws TransportException
    {
        if (useBaseMethod_) {
            useBaseMethod_ = false;
        } else
            base_.trans_.write(JsonProtocol.SEPARATOR);
    }

    @Override
    public final void writeEnd() {
        if (useBaseMethod_) {
            useBaseMethod_ = false;
        } else
            base_.matchBytes(JsonProtocol.SEPARATOR);
    }
}
