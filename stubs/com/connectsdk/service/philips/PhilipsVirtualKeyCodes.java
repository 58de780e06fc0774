// Replacement for the Connect SDK (com.connectsdk): Philips JointSPACE key names posted to /1/input/key.
package com.connectsdk.service.philips;

public enum PhilipsVirtualKeyCodes {
    POWER("Standby"),
    MENU("Home"),
    NUMBER_0("Digit0"),
    NUMBER_1("Digit1"),
    NUMBER_2("Digit2"),
    NUMBER_3("Digit3"),
    NUMBER_4("Digit4"),
    NUMBER_5("Digit5"),
    NUMBER_6("Digit6"),
    NUMBER_7("Digit7"),
    NUMBER_8("Digit8"),
    NUMBER_9("Digit9"),
    DOT("Dot"),
    GUIDE("Guide"),
    INFO("Info"),
    CH_LIST("ChannelList"),
    VIEWMODE("Viewmode"),
    KEY_LEFT("CursorLeft"),
    KEY_RIGHT("CursorRight"),
    KEY_UP("CursorUp"),
    KEY_DOWN("CursorDown"),
    HOME("Home"),
    SEARCH("Find"),
    ADJUST("Adjust"),
    AMBILIGHTONOFF("AmbilightOnOff"),
    WATCHTV("WatchTV"),
    ONLINE("Online"),
    BACK("Back"),
    EXIT("Exit"),
    SOURCE("Source"),
    SUBTITLE("Subtitle"),
    PLAY("Play"),
    PAUSE("Pause"),
    STOP("Stop"),
    FAST_FORWARD("FastForward"),
    REWIND("Rewind"),
    SKIP_FORWARD("Next"),
    SKIP_BACKWARD("Previous"),
    RECORD("Record"),
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    MUTE("Mute"),
    CHANNEL_UP("ChannelStepUp"),
    CHANNEL_DOWN("ChannelStepDown"),
    BLUE("BlueColour"),
    GREEN("GreenColour"),
    RED("RedColour"),
    YELLOW("YellowColour"),
    OPTIONS("Options"),
    CONFIRM("Confirm"),
    TELE_TEXT("Teletext");

    private final String code;

    PhilipsVirtualKeyCodes(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
