package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The message channel of a cast web app session (messages from the receiver app on the TV).
 */
public interface CastSessionListener extends com.google.android.gms.cast.Cast.MessageReceivedCallback {
}
