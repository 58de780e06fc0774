package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal SharedComponent: only the members the merged classes call; does nothing. */
public class SharedComponent {
    public static final Companion Companion = new Companion();
    public void init(java.util.concurrent.Executor p0) {  }
    public static final class Companion { private final SharedComponent instance = new SharedComponent(); public SharedComponent getInstance() { return instance; } }
}
