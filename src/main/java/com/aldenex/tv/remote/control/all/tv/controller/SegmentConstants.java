/*
 * Holds the number of cells per channel segment and one marker object per cell state, each built
 * once when the class loads and shared by every caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Cell states and size of a channel segment (as kotlinx.coroutines' BufferedChannel names them).
 */
public final class SegmentConstants {
    public static final int SIZE = 32;
    public static final BracketedName STATE_DONE = new BracketedName("DONE_RCV");
    /**
     * Field names and labels differ here (STATE_SKIPPED carries "POISONED", STATE_REFUSED
     * "RESUMING_BY_RCV"), so code should refer to the field, not the label text.
     */
    public static final BracketedName STATE_SKIPPED = new BracketedName("POISONED");
    public static final BracketedName STATE_INTERRUPTED_SENDER = new BracketedName("INTERRUPTED_SEND");
    public static final BracketedName STATE_INTERRUPTED_RECEIVER = new BracketedName("INTERRUPTED_RCV");
    public static final BracketedName STATE_REFUSED = new BracketedName("RESUMING_BY_RCV");
    public static final BracketedName STATE_CLOSED = new BracketedName("CHANNEL_CLOSED");
    public static final BracketedName STATE_RESUMED = new BracketedName("RESUMING_BY_EB");

    private SegmentConstants() {
    }
}
