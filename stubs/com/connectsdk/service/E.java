package com.connectsdk.service;

/* Stand-in for the com.connectsdk.service SDK: only the members the app calls; no network, no real SDK. */
public class E {
    public E(com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler p0) { }
}
