package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One ECP request (KeypressCommand or DeviceInfoRequest) with the parser for its reply, or none.
 */
public final class RequestWrapper {
    public final Object request;
    public final Object parser;

    public RequestWrapper(Object request, Object parser) {
        this.request = request;
        this.parser = parser;
    }

    /** Runs the request on the calling thread and returns the parsed reply. */
    public final Object execute(RokuCommand command) throws Exception {
        Object reply;
        if (this.request instanceof KeypressCommand) {
            reply = ((KeypressCommand) this.request).execute();
        } else if (this.request instanceof DeviceInfoRequest) {
            reply = ((DeviceInfoRequest) this.request).execute();
        } else {
            throw new IllegalArgumentException("unknown request for " + command);
        }
        if (this.parser instanceof DeviceInfoParser && reply instanceof String) {
            return ((DeviceInfoParser) this.parser).parse((String) reply);
        }
        return reply;
    }
}
