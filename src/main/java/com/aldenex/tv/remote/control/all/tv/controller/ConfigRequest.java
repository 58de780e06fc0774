package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * One request of the "159>>" device-config exchange: its payload (ConfigPayload), the
 * dispatcher that sends it, the result callback and the extra listeners, and the status the
 * device reported (-1 none, -2 failed). As a provider (get), it hands out its value.
 */
public final class ConfigRequest {
    public Object payload = new ConfigPayload();
    public Object dispatcher;
    public Object callback;
    public Object listeners = new ArrayList();
    /** Guards the listener list while it is notified. */
    public Object lock = new byte[0];
    public Object value;
    public int status = -1;

    public void setStatus(int status) {
        this.status = status;
    }

    public Object get() {
        return this.value;
    }
}
