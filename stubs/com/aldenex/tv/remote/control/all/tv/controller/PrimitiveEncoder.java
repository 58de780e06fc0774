package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal PrimitiveEncoder: only the members the merged classes call; does nothing. */
public class PrimitiveEncoder {
    public final int kind;
    public PrimitiveEncoder(int p0) { kind = p0; }
}
