package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal PlatformService: only the members the merged classes call; does nothing. */
public class PlatformService {
}
