package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.locks.ReentrantLock;

/*
 * Stand-in for a jmdns internal that R8 merged into the app package (the stateful-object lock of a
 * service): a lock that keeps the probing state and the task working on it. See ServiceRegistry.
 */
public class ServiceLock extends ReentrantLock {
    public ProbingState state = ProbingState.PROBING_1;
    public Object task;

    public void setState(ProbingState state) {
        this.state = state;
    }

    public void setTask(Object task) {
        this.task = task;
    }
}
