package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class TokenClock {
    public final int kind;

    public TokenClock(int kind) {
        this.kind = kind;
    }
}
