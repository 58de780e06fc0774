package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class CallbackDispatcher {
    public static android.os.Handler handler;
    public void deliver(com.aldenex.tv.remote.control.all.tv.controller.ResultCallback p0) {  }
    public static void notifySuccess(com.aldenex.tv.remote.control.all.tv.controller.DeviceCallbackMarker p0, com.aldenex.tv.remote.control.all.tv.controller.FlagPair p1) {  }
    public static void notifyError(Object p0, com.aldenex.tv.remote.control.all.tv.controller.HttpError p1) {  }
}
