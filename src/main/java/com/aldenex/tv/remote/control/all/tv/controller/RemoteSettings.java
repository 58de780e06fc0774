package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Ad switches delivered by remote configuration. Without a fetched configuration (EMPTY) the
 * defaults apply: app-open ads on.
 */
public final class RemoteSettings {
    public static final RemoteSettings EMPTY = new RemoteSettings();
    public Boolean appOpenSetting = Boolean.TRUE;

    public RemoteSettings getSettings() {
        return this;
    }
}
