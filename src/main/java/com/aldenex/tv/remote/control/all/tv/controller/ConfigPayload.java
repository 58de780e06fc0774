package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The fields of a "159>>" device-config reply (">>"-separated segments; missing ones are empty),
 * and the state the loader shows for it: enabled, mode and state (0 idle, 2 done).
 */
public final class ConfigPayload {
    public boolean enabled;
    public int mode;
    public int state;
    public boolean notifyListeners;
    public String segment1 = "";
    public String segment2Head = "";
    public String segment2Tail = "";
    public String segment3 = "";
    public String segment4 = "";
    public String segment5 = "";
    public String segment7 = "";
    public String segment8 = "";
    public String segment9 = "";
    public String segment10 = "";
    public String segment11 = "";
    public String segment12 = "";
    public String segment13 = "";
    public String segment14 = "";
    public String segment15 = "";
    public String segment16 = "";
    public String segment17 = "";
}
