package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A block of data held by a DataHolder.
 */
public final class DataBlob {
    public final byte[] bytes;

    public DataBlob(byte[] bytes) {
        this.bytes = bytes;
    }
}
