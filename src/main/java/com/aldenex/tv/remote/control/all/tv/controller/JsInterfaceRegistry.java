package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds what the browser setup needs to add JavaScript interfaces to the page: the interface mode,
 * the web layout (container, a WebLayoutBuilder) and its web view.
 */
public final class JsInterfaceRegistry {
    public final int kind;
    public int mode;
    public Object container;
    public Object webView;

    public JsInterfaceRegistry(int kind) {
        this.kind = kind;
    }
}
