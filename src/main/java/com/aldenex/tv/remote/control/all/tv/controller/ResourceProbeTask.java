package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server what a load without a media file extension is (HEAD request) and reports it as
 * found media when its content type is a video or an HLS playlist.
 */
public final class ResourceProbeTask implements Runnable {
    public final String resourceUrl;
    public final MediaSniffer sniffer;
    public final String title;
    public final String webUrl;
    public final TypeDispatcher listener;
    public final int kind;

    public ResourceProbeTask(String resourceUrl, MediaSniffer sniffer, String title, String webUrl, TypeDispatcher listener, int kind) {
        this.resourceUrl = resourceUrl;
        this.sniffer = sniffer;
        this.title = title;
        this.webUrl = webUrl;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Response response = null;
        try {
            Request request = new Request.Builder().url(this.resourceUrl).head().build();
            response = this.sniffer.getClient().newCall(request).execute();
            String type = response.header("Content-Type");
            if (type == null) {
                return;
            }
            String lower = type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("video/") || lower.contains("mpegurl")) {
                MediaSniffer.postResult(this.title, this.webUrl, this.resourceUrl, this.listener);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
