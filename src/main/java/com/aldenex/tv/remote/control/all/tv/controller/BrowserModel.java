package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Presenter of the web-video cast browser (BrowserActivity). It keeps the page being shown, the
 * page's loads (resources) and the media found on it (visibleChannels, filled by dispatcher's
 * updateItems from what the media sniffer reports), and starts the cast of the found media.
 * subscriptionOpened is set when the cast button sent the user to the subscription page, so the
 * screen offers the rewarded unlock on return.
 */
public final class BrowserModel extends BasePresenter {
    public static boolean controlOpened;
    public String url = "";
    public String currentUrl = "";
    public String keyword = "";
    public final ArrayList resources = new ArrayList();
    public final ArrayList visibleChannels = new ArrayList();
    public boolean subscriptionOpened;
    public final TypeDispatcher dispatcher;

    public BrowserModel() {
        super(1);
        this.dispatcher = new TypeDispatcher(this, 30);
    }

    /**
     * One load of the page (resourceUrl empty for the page itself) goes to the media sniffer.
     */
    public final void addResource(String title, String pageUrl, String resourceUrl) {
        if (resourceUrl.length() != 0) {
            this.resources.add(resourceUrl);
        }
        ((MediaSniffer) MediaSniffer.lock.get()).process(title, pageUrl, resourceUrl, SniffMode.WEB, this.dispatcher);
    }

    /**
     * Casts the first found media item to the connected TV, the way the TV family in
     * MediaCastManager.currentUrl plays a video. The result opens the control page.
     */
    public final void startCast() {
        if (this.visibleChannels.isEmpty()) {
            return;
        }
        MediaItem item = (MediaItem) this.visibleChannels.get(0);
        if (item.mimeType == null || item.mimeType.length() == 0) {
            String link = item.url != null ? item.url.toLowerCase() : "";
            item.mimeType = (link.contains(".m3u8") || link.contains(".m3u")) ? "application/x-mpegURL" : "video/mp4";
            item.mediaType = item.mimeType;
            item.type = item.mimeType;
        }
        CallbackAdapter callback = new CallbackAdapter(this, 8);
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String device = MediaCastManager.currentUrl;
        if (device.equals("RokuActivity")) {
            manager.reportMedia(item, callback);
        } else if (device.equals("LgActivity") || device.equals("AndroidActivity")) {
            manager.playWithTitle(item, callback);
        } else if (device.equals("FireTvPingActivity")) {
            manager.startMediaSourceWithDelay(item, callback);
        } else {
            manager.playVideo(item, callback);
        }
    }
}
