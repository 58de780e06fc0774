package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a kotlinx-serialization internal that R8 merged into the app package (the per-class serializer cache); only what the merged class calls. Nothing is cached: each lookup gives an empty holder. */
public class ClassValueCache {
    public final Object owner;

    public ClassValueCache(Object owner) {
        this.owner = owner;
    }

    public Object get(Class type) {
        return new DelegateHolder(null);
    }
}
