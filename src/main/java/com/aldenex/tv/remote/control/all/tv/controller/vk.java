package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * The image header reader ran out of bytes.
 */
public final class vk extends IOException {
    public vk() {
        super("No more bytes");
    }
}
