package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Where a key may be used (compared by equality).
 */
public final class KeyScope {
    public final String name;

    public KeyScope(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyScope && ((KeyScope) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
