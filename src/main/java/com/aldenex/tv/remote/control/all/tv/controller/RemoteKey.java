/*
 * Constant names mirror the Samsung key names. Some differ in spelling: VOL_UP sends KEY_VOLUP and
 * CH_DOWN sends KEY_CHDOWN. QUICK_REPLAY sends KEY_FF. Always go by keyCode, not by the constant
 * name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Samsung Smart TV remote keys. keyCode is the name sent as "DataOfCmd" in an ms.remote.control
 * "SendRemoteKey" message.
 */
public enum RemoteKey {
    POWER("KEY_POWER"),
    VOL_UP("KEY_VOLUP"),
    VOL_DOWN("KEY_VOLDOWN"),
    VOL_MUTE("KEY_MUTE"),
    CH_UP("KEY_CHUP"),
    CH_DOWN("KEY_CHDOWN"),
    CH_LIST("KEY_CH_LIST"),
    UP("KEY_UP"),
    DOWN("KEY_DOWN"),
    LEFT("KEY_LEFT"),
    RIGHT("KEY_RIGHT"),
    ENTER("KEY_ENTER"),
    RETURN("KEY_RETURN"),
    EXIT("KEY_EXIT"),
    HOME("KEY_HOME"),
    MENU("KEY_MENU"),
    PANNEL_MENU("KEY_PANNEL_MENU"),
    TOOLS("KEY_TOOLS"),
    INFO("KEY_INFO"),
    GUIDE("KEY_GUIDE"),
    SOURCE("KEY_SOURCE"),
    AD("KEY_AD"),
    /**
     * The leading underscore is needed because a Java identifier cannot begin with a digit.
     */
    _3D("KEY_3D"),
    REC("KEY_REC"),
    REWIND("KEY_REWIND"),
    QUICK_REPLAY("KEY_FF"),
    PLAY("KEY_PLAY"),
    PAUSE("KEY_PAUSE"),
    STOP("KEY_STOP"),
    SEARCH("KEY_SEARCH"),
    RED("KEY_RED"),
    GREEN("KEY_GREEN"),
    YELLOW("KEY_YELLOW"),
    PICTURE_SIZE("KEY_PICTURE_SIZE"),
    PIP_ONOFF("KEY_PIP_ONOFF"),
    SLEEP("KEY_SLEEP"),
    KEY_0("KEY_0"),
    KEY_1("KEY_1"),
    KEY_2("KEY_2"),
    KEY_3("KEY_3"),
    KEY_4("KEY_4"),
    KEY_5("KEY_5"),
    KEY_6("KEY_6"),
    KEY_7("KEY_7"),
    KEY_8("KEY_8"),
    KEY_9("KEY_9");

    /**
     * Renaming a constant leaves the message unchanged; editing this text changes what the TV
     * receives.
     */
    public final String keyCode;

    RemoteKey(String keyCode) {
        this.keyCode = keyCode;
    }
}
