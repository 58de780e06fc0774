package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The service that launches an app and the callback waiting for its launch session.
 */
public class LaunchContext {
    public com.connectsdk.service.y device;
    public LoadCallback callback;
}
