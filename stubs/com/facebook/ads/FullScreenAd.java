package com.facebook.ads;

/* Stand-in for the Facebook Audience Network SDK internal FullScreenAd: only the members the merged classes call; does nothing. */
public interface FullScreenAd {
    interface ShowConfigBuilder {  }
}
