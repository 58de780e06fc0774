package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A service and the callback waiting for the session of the media it plays.
 */
public class ServiceCallbackPair {
    public com.connectsdk.service.y service;
    public LoadCallback callback;
}
