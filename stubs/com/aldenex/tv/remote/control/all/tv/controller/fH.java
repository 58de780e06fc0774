package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal fH: only the members the merged classes call; does nothing. */
public class fH {
    public android.view.View adWidget;
    public Object advertisement;
    public Object executor;
}
