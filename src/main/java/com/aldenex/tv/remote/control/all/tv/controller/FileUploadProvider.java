/*
 * Feeds request body bytes to Cronet from a FileChannel that is opened lazily on first use and
 * then reused for length queries, reads and rewinds until close.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/**
 * Implementation of UploadDataProvider that uses a {@code FileChannel}.
 */
public final class FileUploadProvider extends UploadDataProvider {
    public final ChannelProvider fileSource;
    public final Object lock = new Object();
    /**
     * Volatile so that a channel published under the lock is seen by threads that test it without
     * locking.
     */
    public volatile FileChannel fileChannel;

    public FileUploadProvider(ChannelProvider fileSource) {
        this.fileSource = fileSource;
    }

    @Override
    public final void close() throws IOException {
        // Read once into a local; if no read, length or rewind ever opened the channel, there is
        // nothing to close.
        FileChannel channel = fileChannel;
        if (channel != null) {
            channel.close();
        }
    }

    public final FileChannel getChannel() throws IOException {
        // Double-checked: the unlocked test skips locking once the channel exists, and the second
        // test inside the lock stops two racing callers from each opening a channel.
        if (fileChannel == null) {
            synchronized (lock) {
                if (fileChannel == null) {
                    fileChannel = fileSource.getChannel();
                }
            }
        }
        return fileChannel;
    }

    @Override
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer)
            throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException(
                    "Cronet passed a buffer with no bytes remaining");
        }
        int bytesRead = 0;
        FileChannel channel = getChannel();
        // Loops until at least one byte arrives; a -1 from the channel means end of file and ends
        // the loop with bytesRead still 0.
        while (bytesRead == 0) {
            int read = channel.read(byteBuffer);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Resetting the position to 0 makes the next read start again from the first byte.
        getChannel().position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
