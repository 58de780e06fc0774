/*
 * Request that asks a command channel for a subscription. Sending sets the method to subscribe
 * unless it is GET or POST, then hands the request to the channel. cancel asks the same channel to
 * unsubscribe it. Added listeners are only collected in this class.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SubscribeRequest extends HttpRequest implements Subscription
{
    public final ArrayList listeners = new ArrayList<>();

    public SubscribeRequest(CommandChannel connection, String requestURI) {
        // This constructor leaves httpMethod as the base class sets it. sendRequest later changes
        // it to subscribe unless it is GET or POST.
        super(connection, requestURI, (Object)null, (LoadCallback)null);
    }

    public SubscribeRequest(CommandChannel connection, String requestURI, JSONObject payload, LoadCallback listener) {
        super(connection, requestURI, payload, listener);
        this.httpMethod = "subscribe";
    }

    @Override
    public final void execute() {
        this.sendRequest();
    }

    @Override
    public final void request(long n) {
    }

    /** Ends the subscription on the TV. */
    @Override
    public final void cancel() {
        this.channel.unsubscribe(this);
    }


    public final void addListener(LoadCallback listener) {
            this.listeners.add(listener);
    }

    public final void sendRequest() {
        // The comparison ignores case, so get or post are also kept as they are.
        if (!this.httpMethod.equalsIgnoreCase("GET") && !this.httpMethod.equalsIgnoreCase("POST")) {
            this.httpMethod = "subscribe";
        }

        CommandChannel channel = this.channel;
        channel.sendCommand(this);
    }
}
