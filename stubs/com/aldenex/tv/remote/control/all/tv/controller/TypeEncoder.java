package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal TypeEncoder: only the members the merged classes call; does nothing. */
public interface TypeEncoder {
}
