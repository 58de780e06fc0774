/*
 * Wraps a delegate stream as a ForwardingStream and adds a public byteCount counter that starts at
 * 0.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ByteCountingStream extends ForwardingStream {
    public long byteCount = 0;

    public ByteCountingStream(RxThreadFactory delegate) {
        super(delegate);
    }
}
