package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The state of a waited-for Fire TV command (kind 4: the voice session's "start" command):
 * VoiceStreamTask sets status 1 (no answer yet) and waits; the command's reply
 * (DispatchHandler 18) sets 2 when the Fire TV accepted it.
 */
public class StatusHolder {
    public final int kind;
    public volatile int status;

    public StatusHolder(int kind) {
        this.kind = kind;
    }
}
