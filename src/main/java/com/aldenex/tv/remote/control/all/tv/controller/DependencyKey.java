package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The type a component dependency asks for (equal when the classes are equal).
 */
public final class DependencyKey {
    public final Class<?> type;

    private DependencyKey(Class<?> type) {
        this.type = type;
    }

    public static DependencyKey of(Class<?> type) {
        return new DependencyKey(type);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DependencyKey && ((DependencyKey) obj).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
