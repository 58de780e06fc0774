package com.inmobi.ads;

/* Stand-in for the InMobi SDK internal WatermarkData: only the members the merged classes call; does nothing. */
public class WatermarkData {
}
