package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an SDK internal that R8 merged into the app package (Ac, the result box a generated suspend continuation returns): only the members the merged classes call; does nothing. */
public class Ac {
    public final Object value;
    public Ac(Object p0) { value = p0; }
}
