package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Objects;

/**
 * One castable media item: a local photo / video / audio file read from MediaStore (path set,
 * url / castUrl empty), or a media link found on a web page (url / castUrl set, subtitle = the
 * page it was found on). The screens read the same values under several names: title / name,
 * mimeType / mediaType, url / castUrl; each pair holds one value.
 */
public final class MediaItem {
    public String id;
    public String title;
    public String name;
    public String path;
    public String mimeType;
    public String mediaType;
    public String type;
    public Long duration;
    public long size;
    public String author;
    public String album;
    public Integer width;
    public Integer height;
    public String url;
    public String castUrl;
    public String subtitle;
    public String extra;
    public String error;
    public boolean selected;
    public Boolean live;

    /**
     * A local file from MediaStore.
     */
    public MediaItem(String id, String title, String path, String mimeType, Long duration, long size, String author, String album, Integer width, Integer height) {
        this.id = id;
        this.title = title;
        this.name = title;
        this.path = path;
        this.mimeType = mimeType;
        this.mediaType = mimeType;
        this.type = mimeType;
        this.duration = duration;
        this.size = size;
        this.author = author;
        this.album = album;
        this.width = width;
        this.height = height;
        this.url = "";
        this.castUrl = "";
    }

    /**
     * A media link found on a web page: title, width, height, selected, live, the page URL and
     * the media URL.
     */
    public MediaItem(String title, Integer width, Integer height, boolean selected, Boolean live, String pageUrl, String mediaUrl) {
        this.title = title;
        this.name = title;
        this.width = width;
        this.height = height;
        this.selected = selected;
        this.live = live;
        this.subtitle = pageUrl;
        this.url = mediaUrl;
        this.castUrl = mediaUrl;
        this.path = mediaUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.title, other.title) && Objects.equals(this.path, other.path) && Objects.equals(this.url, other.url) && Objects.equals(this.mimeType, other.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.path, this.url, this.mimeType);
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + this.id + ", title=" + this.title + ", path=" + this.path + ", mimeType=" + this.mimeType + ", duration=" + this.duration + ", url=" + this.url + ")";
    }
}
