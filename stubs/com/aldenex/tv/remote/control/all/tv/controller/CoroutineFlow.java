package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an SDK internal that R8 merged into the app package (CoroutineFlow, owner of a generated suspend continuation): only the members the merged classes call; does nothing. */
public class CoroutineFlow {
}
