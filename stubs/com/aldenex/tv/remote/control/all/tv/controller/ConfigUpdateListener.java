package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for Firebase Remote Config: the activate step after a fetch; nothing was fetched, so nothing is activated (false). */
public class ConfigUpdateListener implements com.google.android.gms.tasks.SuccessContinuation {
    public ConfigUpdateListener(com.aldenex.tv.remote.control.all.tv.controller.RemoteConfig p0) { }
    public com.google.android.gms.tasks.Task then(Object p0) { return com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE); }
}
