package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What is cast to a TV: the media URL with its MIME type, and the title, description and icon
 * shown for it.
 */
public class DisplayInfo {
    public String url;
    public String mimeType;
    public String title;
    public String description;
    public String iconUrl;
}
