package com.aldenex.tv.remote.control.all.tv.controller;

/** Keeps the element nodes of a node list (the parsed tree holds only elements). */
public final class NodeFilter {
    public boolean accept(Object node) {
        return node instanceof JsonNode;
    }
}
