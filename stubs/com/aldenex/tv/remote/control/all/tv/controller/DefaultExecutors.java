package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal DefaultExecutors: only the members the merged classes call; does nothing. */
public class DefaultExecutors {
    public java.util.concurrent.Executor getIoExecutor() { return Runnable::run; }
}
