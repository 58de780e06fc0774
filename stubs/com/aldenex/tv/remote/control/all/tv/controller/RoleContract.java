package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface RoleContract {
    default void handleEvent(com.aldenex.tv.remote.control.all.tv.controller.HttpError p0) {  }
    default com.bumptech.glide.load.engine.Resource transform(com.bumptech.glide.load.engine.Resource p0, com.aldenex.tv.remote.control.all.tv.controller.TranscodeOptions p1) { return null; }
}
