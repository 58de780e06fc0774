package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Collects the parts of the app's ad configuration before an AdLoadConfig is made from them.
 */
public final class AdConfigBuilder {
    public Object requestConfig;
    public Object displayConfig;
    public Object timestampSource;
    public Object secondaryTimestamp;
    public Object switchConfig;
    public Object cachePolicy;
    public Object retryPolicy;
    public Object clearablePolicy;
    public int loadTimeout;
    public Object callbackHelper;
}
