package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class BillingServiceConnection {
    public com.aldenex.tv.remote.control.all.tv.controller.BillingServiceConnection.Client client;
    public void notifySetupFinished(com.aldenex.tv.remote.control.all.tv.controller.LaunchError p0) {  }
    public static class Client {
        public int connectionState;
        public com.aldenex.tv.remote.control.all.tv.controller.BillingLogger logger;
        public Object service;
    }
}
