package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One command to a TV service: its target (an action name, URL or ssap:// URI), payload and HTTP
 * method, and the callback for the answer. execute() hands it to the channel (the service) that
 * sends it over its protocol.
 */
public class HttpRequest {
    public static final String TYPE_GET = "GET";
    public static final String TYPE_POST = "POST";

    public final CommandChannel channel;
    public String url;
    public Object payload;
    public LoadCallback callback;
    public String httpMethod = TYPE_POST;

    public HttpRequest(CommandChannel channel, String url, Object payload, LoadCallback callback) {
        this.channel = channel;
        this.url = url;
        this.payload = payload;
        this.callback = callback;
    }

    public void execute() {
        this.channel.sendCommand(this);
    }
}
