package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class ThreadLocalPool
{
    /**
     * Always 0, assigned in the static initialiser.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Creates four ThreadLocal variables; the array is not kept
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
