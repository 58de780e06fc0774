package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface ResourceTranscoder {
    default com.aldenex.tv.remote.control.all.tv.controller.Resource transcode(com.aldenex.tv.remote.control.all.tv.controller.Resource p0, com.aldenex.tv.remote.control.all.tv.controller.Options p1) { return null; }
}
