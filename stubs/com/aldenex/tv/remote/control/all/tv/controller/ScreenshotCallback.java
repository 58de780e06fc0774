package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the InMobi SDK internal ScreenshotCallback: only the members the merged classes call; does nothing. */
public class ScreenshotCallback {
}
