package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public enum HttpMethod {
    GET, POST
}
