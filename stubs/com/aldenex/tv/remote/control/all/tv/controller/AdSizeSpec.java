package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the AdMob SDK internal AdSizeSpec: only the members the merged classes call; does nothing. */
public class AdSizeSpec {
}
