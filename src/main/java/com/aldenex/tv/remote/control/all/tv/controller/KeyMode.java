package com.aldenex.tv.remote.control.all.tv.controller;

/** How an attribute name is matched: DEFAULT exactly, IGNORE_CASE without regard to case. */
public enum KeyMode {
    DEFAULT,
    IGNORE_CASE
}
