package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a jmdns internal that R8 merged into the app package (the local host's state lock):
 * a ServiceLock that can also drop its task. See ServiceRegistry.
 */
public class StateLock extends ServiceLock {
    public void release() {
        setTask(null);
    }
}
