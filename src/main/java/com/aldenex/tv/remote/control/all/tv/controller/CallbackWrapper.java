package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A request callback of a RemoteTvService: the service is told how the request ended, then the
 * caller's callback (delegate, may be null).
 */
public class CallbackWrapper {
    public RemoteTvService owner;
    public LoadCallback delegate;
}
