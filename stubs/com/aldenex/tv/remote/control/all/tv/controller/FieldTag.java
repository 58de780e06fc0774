package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal FieldTag: only the members the merged classes call; does nothing. */
public class FieldTag {
    public final int tag;
    public FieldTag(int p0) { tag = p0; }
}
