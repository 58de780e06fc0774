package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for Firebase Remote Config (FirebaseRemoteConfig's value side): one shared instance whose stores hold no fetched keys. */
public class RemoteConfigProvider {
    private static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigParameterHandler parameterHandler = new ConfigParameterHandler();
    public Object store = new KeyActionStore();
    public static com.aldenex.tv.remote.control.all.tv.controller.RemoteConfigProvider getInstance() { return INSTANCE; }
}
