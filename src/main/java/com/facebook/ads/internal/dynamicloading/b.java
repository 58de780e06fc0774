/*
 * Builds dynamic proxies: a(Class) returns an object implementing the given interface whose every
 * call goes to handler b, which was constructed with this instance.
 */
package com.facebook.ads.internal.dynamicloading;

import com.aldenex.tv.remote.control.all.tv.controller.ProxyInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class b {
    public final ProxyInvocationHandler b = new ProxyInvocationHandler(this);
    public Method a;

    public final Object a(Class cls) {
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.b));
    }
}
