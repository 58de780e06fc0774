package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashSet;

/**
 * One component in the dependency graph checked by AppUtils2.resolveDependencies: the components
 * that need it (dependents) and those it still waits for (pending).
 */
public final class GraphNode {
    public final DependencyNode node;
    public final HashSet<GraphNode> dependents = new HashSet<>();
    public final HashSet<GraphNode> pending = new HashSet<>();

    public GraphNode(DependencyNode node) {
        this.node = node;
    }
}
