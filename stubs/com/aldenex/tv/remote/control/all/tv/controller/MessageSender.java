package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class MessageSender {
    public static java.lang.Object send(com.aldenex.tv.remote.control.all.tv.controller.MessageSender p0, java.lang.String p1, java.lang.String p2) { return null; }
}
