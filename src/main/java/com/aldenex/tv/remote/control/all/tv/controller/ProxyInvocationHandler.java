package com.aldenex.tv.remote.control.all.tv.controller;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handler of the fallback proxies Facebook Audience Network uses when its SDK cannot be loaded:
 * every call does nothing and returns the type's default value (null, false or 0).
 */
public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object owner;

    public ProxyInvocationHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return '\0';
        }
        return null;
    }
}
