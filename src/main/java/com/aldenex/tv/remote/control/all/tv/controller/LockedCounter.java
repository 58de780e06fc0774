/*
 * Pairs an int count with a ReentrantLock; this class never takes the lock itself, so callers must
 * lock around count.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter
{
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
