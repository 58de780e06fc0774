package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Roku External Control Protocol keys. key is the name used in "keypress/&lt;key&gt;" (HTTP, port
 * 8060) and in an ECP-2 key-press request.
 */
public enum RemoteKey2 {
    HOME("Home"),
    REV("Rev"),
    FWD("Fwd"),
    PLAY("Play"),
    SELECT("Select"),
    LEFT("Left"),
    RIGHT("Right"),
    DOWN("Down"),
    UP("Up"),
    BACK("Back"),
    INTANT_REPLAY("InstantReplay"),
    INFO("Info"),
    BACKSPACE("Backspace"),
    SEARCH("Search"),
    ENTER("Enter"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    VOLUME_UP("VolumeUp"),
    POWER("Power"),
    POWER_OFF("PowerOff");

    public final String key;

    RemoteKey2(String key) {
        this.key = key;
    }
}
