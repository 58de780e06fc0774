package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a jmdns internal that R8 merged into the app package (the local host info of the
 * registry): the service info it holds and the lock of its probing state. See ServiceRegistry.
 */
public class ServiceStateHolder {
    public Object serviceInfo;
    public StateLock stateLock = new StateLock();
}
