package com.inmobi.ads;

/* Stand-in for the InMobi SDK internal AdMetaInfo: only the members the merged classes call; does nothing. */
public class AdMetaInfo {
}
