package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the TV's channel list.
 */
public interface ChannelListCallback extends LoadCallback {
}
