/*
 * Supplies a FileChannel on request; opening it may fail with IOException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider {
   FileChannel getChannel() throws IOException;
}
