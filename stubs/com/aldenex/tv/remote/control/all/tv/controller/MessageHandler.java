package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class MessageHandler {
    public static void handleMessage(com.aldenex.tv.remote.control.all.tv.controller.MessageHandler p0, java.lang.String p1) {  }
}
