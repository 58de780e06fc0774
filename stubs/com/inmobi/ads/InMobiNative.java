package com.inmobi.ads;

/* Stand-in for the InMobi SDK internal InMobiNative: only the members the merged classes call; does nothing. */
public class InMobiNative {
}
