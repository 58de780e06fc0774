package com.inmobi.ads.listeners;

/* Stand-in for the InMobi SDK internal VideoEventListener: only the members the merged classes call; does nothing. */
public abstract class VideoEventListener {
    public void onVideoCompleted(com.inmobi.ads.InMobiNative p0) {  }
    public void onVideoSkipped(com.inmobi.ads.InMobiNative p0) {  }
}
