/*
 * Hook that, given a JsonEngine and a TypeRef, returns a ValueAdapter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Interceptor2 {
    ValueAdapter intercept(JsonEngine engine, TypeRef typeRef);
}
