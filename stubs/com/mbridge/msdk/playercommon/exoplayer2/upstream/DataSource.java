package com.mbridge.msdk.playercommon.exoplayer2.upstream;

/* Stand-in for the Mintegral (bundled ExoPlayer) SDK internal DataSource: only the members the merged classes call; does nothing. */
public interface DataSource {
}
