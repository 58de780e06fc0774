package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class DependencyNode {
    // (kotlin helper) A firebase Component: name, provided interfaces (keys), dependencies, instantiation mode, kind (0 value, 1 set), factory, published events. ActionDispatcher.wrapComponents rebuilds it so.
    public String name;
    public java.util.Set dependencies;
    public int mode;
    public java.util.Set events;
    public DependencyNode() { }
    public DependencyNode(String name, java.util.Set keys, java.util.Set dependencies, int mode, int kind, Object factory, java.util.Set events) {
        this.name = name;
        this.keys = keys;
        this.dependencies = dependencies;
        this.mode = mode;
        this.kind = kind;
        this.factory = factory;
        this.events = events;
    }
    public java.lang.Object factory;
    public java.util.Set keys;
    public int kind;
}
