package com.inmobi.media;

/* Stand-in for the InMobi SDK internal oa: only the members the merged classes call; does nothing. */
public class oa {
}
