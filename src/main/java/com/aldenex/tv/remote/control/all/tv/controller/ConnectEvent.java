package com.aldenex.tv.remote.control.all.tv.controller;

/* How a TV device reached the user: found by a search, tapped in a list, or connected (ConnectBrandTracker logs each). */
public enum ConnectEvent {
    CONNECT_SEARCHED, CONNECT_CLICK, CONNECTED;
}
