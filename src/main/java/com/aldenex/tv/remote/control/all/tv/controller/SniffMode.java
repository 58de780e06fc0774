package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Where a link handed to the media sniffer comes from: WEB for the page's own loads and history
 * entries, API for pages sent for extraction directly (YouTube pages).
 */
public enum SniffMode {
    WEB,
    API
}
