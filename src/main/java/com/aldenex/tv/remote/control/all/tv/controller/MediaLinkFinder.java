package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Finds playable media for a page and one of its loads; found links go to listener.updateItems.
 */
public interface MediaLinkFinder {
    void process(String title, String webUrl, String resourceUrl, SniffMode type, TypeDispatcher listener);
}
