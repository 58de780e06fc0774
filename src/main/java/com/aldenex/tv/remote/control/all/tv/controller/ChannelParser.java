package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONObject;

/**
 * Turns one channel of a TV's channel list answer into a channel object.
 */
public interface ChannelParser {
    Object parseRawChannelData(JSONObject channel);
}
