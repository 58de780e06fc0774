package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal PriorityRunnable: only the members the merged classes call; does nothing. */
public abstract class PriorityRunnable implements Runnable {
    public abstract int getPriority();
}
