package com.facebook.ads;

/* Stand-in for the Facebook Audience Network SDK internal Ad: only the members the merged classes call; does nothing. */
public interface Ad {
    interface LoadConfigBuilder {  }
}
