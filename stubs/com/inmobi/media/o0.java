package com.inmobi.media;

/* Stand-in for the InMobi SDK internal o0: only the members the merged classes call; does nothing. */
public class o0 {
}
