package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal DateEncoder: only the members the merged classes call; does nothing. */
public class DateEncoder {
}
