package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * How well a service offers a capability; when several services of one TV offer it, the one with
 * the highest value is used.
 */
public enum PriorityLevel {
    NOT_SUPPORTED(0),
    VERY_LOW(1),
    LOW(25),
    NORMAL(50),
    HIGH(100),
    VERY_HIGH(1000);

    private final int value;

    PriorityLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
