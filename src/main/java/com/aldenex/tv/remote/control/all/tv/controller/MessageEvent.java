/*
 * Message event kinds, each carrying a fixed number that getNumber returns independent of
 * declaration order.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEvent(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
