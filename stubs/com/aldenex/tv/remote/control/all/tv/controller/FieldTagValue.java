package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal FieldTagValue: only the members the merged classes call; does nothing. */
public class FieldTagValue {
    public final int tag;
    public FieldTagValue(int p0) { tag = p0; }
}
