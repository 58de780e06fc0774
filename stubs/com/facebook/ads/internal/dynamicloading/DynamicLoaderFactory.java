package com.facebook.ads.internal.dynamicloading;

/* Stand-in for the Facebook Audience Network SDK internal DynamicLoaderFactory: only the members the merged classes call; does nothing. */
public class DynamicLoaderFactory {
    public static String createErrorMessage(Throwable p0) { return String.valueOf(p0); }
}
