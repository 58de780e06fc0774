package com.inmobi.media;

/* Stand-in for the InMobi SDK internal L1: only the members the merged classes call; does nothing. */
public class L1 {
}
