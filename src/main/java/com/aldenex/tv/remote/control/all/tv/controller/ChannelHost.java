package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The channel a segment belongs to (only what the segment uses): the handler for elements that
 * could not be delivered, and the clean-up of cells up to an index.
 */
public class ChannelHost {
    public ValueTransform transform;

    /** Cleans the cells before the given global index; nothing is buffered here, so nothing to do. */
    public void cleanUpTo(long globalCellIndex) {
    }
}
