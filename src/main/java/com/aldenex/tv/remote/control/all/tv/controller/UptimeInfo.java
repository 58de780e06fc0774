/*
 * Pairs an uptime in milliseconds, fixed at construction, with a JobInfoBuilder that setInfo can
 * replace later; neither value is checked.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class UptimeInfo {
    private JobInfoBuilder info;
    private final long uptimeMillis;

    public UptimeInfo(final long uptimeMillis, final JobInfoBuilder info) {
        this.uptimeMillis = uptimeMillis;
        this.info = info;
    }

    public final JobInfoBuilder getInfo() {
        return this.info;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final void setInfo(final JobInfoBuilder info) {
        this.info = info;
    }
}
