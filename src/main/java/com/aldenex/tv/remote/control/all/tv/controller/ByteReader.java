/*
 * Source of bytes offering single-byte, short, skip and bulk reads, each of which can throw
 * IOException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public interface ByteReader {
    int read() throws IOException;

    short readShort() throws IOException;

    long skip(long j) throws IOException;

    int readInto(int i, byte[] bArr) throws IOException;
}
