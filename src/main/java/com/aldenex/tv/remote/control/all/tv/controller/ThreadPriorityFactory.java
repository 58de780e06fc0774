/*
 * Maps a JobInfoBuilder to an Android thread priority integer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ThreadPriorityFactory {

    int makeAndroidThreadPriority(JobInfoBuilder priority);
}
