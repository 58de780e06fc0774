package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for Firebase Remote Config (FirebaseRemoteConfig): one shared instance with its fetcher and a direct executor; no network. */
public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    public java.util.concurrent.Executor executor = ImmediateExecutor.INSTANCE;
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigFetcher fetcher = ConfigFetcher.getInstance();
    public static com.aldenex.tv.remote.control.all.tv.controller.RemoteConfig getInstance() { return INSTANCE; }
}
