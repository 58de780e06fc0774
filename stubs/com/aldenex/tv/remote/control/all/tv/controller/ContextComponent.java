package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ContextComponent {
    public final android.content.Context context;
    public final ProvidedComponent component;

    public ContextComponent(android.content.Context context, ProvidedComponent component) {
        this.context = context;
        this.component = component;
    }
}
