package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One website shortcut of the cast tab: its display name, the address the browser opens and the
 * tag logged when it is clicked. The screens read them under several names: name / title,
 * url / value, source / label / eventName; each group holds one value.
 */
public final class LinkItem {
    public final String name;
    public final String title;
    public final String url;
    public final String value;
    public final String source;
    public final String label;
    public final String eventName;

    public LinkItem(String name, String url, String source) {
        this.name = name;
        this.title = name;
        this.url = url;
        this.value = url;
        this.source = source;
        this.label = source;
        this.eventName = source;
    }
}
