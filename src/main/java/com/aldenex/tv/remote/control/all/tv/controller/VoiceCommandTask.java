package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Sends recognised speech to the Roku at ip as an ECP search (search/browse?keyword=...).
 */
public final class VoiceCommandTask implements Runnable {
    public final String ip;
    public final String text;

    public VoiceCommandTask(String ip, String text) {
        this.ip = ip;
        this.text = text;
    }

    @Override
    public final void run() {
        try {
            NetworkUtils.postNow(UiUtils.toDeviceAddress(this.ip) + "/search/browse?keyword=" + NetworkUtils.encode(this.text));
        } catch (Exception ignored) {
        }
    }
}
