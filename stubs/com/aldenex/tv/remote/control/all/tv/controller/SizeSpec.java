package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal SizeSpec: only the members the merged classes call; does nothing. */
public class SizeSpec {
    public SizeSpec(int p0, int p1) {  }
}
