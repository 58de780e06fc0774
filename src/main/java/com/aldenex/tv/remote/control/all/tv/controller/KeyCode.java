package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The remote buttons as the pages report them to DisplayUtils (prompts, counting), independent of
 * the brand protocol that sends them.
 */
public enum KeyCode {
    POWER, HOME, BACK, RETURN, MENU, OK, ENTER, UP, DOWN, LEFT, RIGHT,
    VOL_UP, VOL_DOWN, VOL_MUTE, CH_UP, CH_DOWN, CHANNEL, PROGRAM,
    PLAY, PAUSE, STOP, REWIND, FORWARD, REPLAY, REC,
    KEYBOARD, VOICE, INPUT, INFO, GUIDE, TOOLS, SEARCH, SLEEP, PIP, PIC_SIZ, AD, _3D,
    RED, GREEN, YELLOW,
    NUM_PAD, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9
}
