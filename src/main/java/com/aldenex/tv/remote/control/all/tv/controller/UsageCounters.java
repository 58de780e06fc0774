package com.aldenex.tv.remote.control.all.tv.controller;

/** Counts of successful key clicks: since the app was installed (as far as kept in memory) and in this session. */
public class UsageCounters {
    public static int clickCount;
    public static int sessionClickCount;
}
