package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ServiceBundle {
    public ServiceBundle(com.aldenex.tv.remote.control.all.tv.controller.ActivityCleaner p0, com.aldenex.tv.remote.control.all.tv.controller.TypedInstance p1, com.aldenex.tv.remote.control.all.tv.controller.OptionalMarker p2, com.aldenex.tv.remote.control.all.tv.controller.ConfigValue p3, com.aldenex.tv.remote.control.all.tv.controller.DeviceValue p4) { }
}
