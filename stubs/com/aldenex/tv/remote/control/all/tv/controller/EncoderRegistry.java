package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal EncoderRegistry: only the members the merged classes call; does nothing. */
public interface EncoderRegistry {
}
