/* Stand-in for the stream provider ConcatenatedInputStream pulls from its dispatcher (R8-renamed): opens the next stream. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.InputStream;

public interface StreamProvider {
    InputStream openStream() throws IOException;
}
