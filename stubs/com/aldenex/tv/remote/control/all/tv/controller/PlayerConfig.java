package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an internal of an unidentified SDK that R8 merged into the app package (PlayerConfig): only the members the merged classes call; does nothing. */
public class PlayerConfig {
}
