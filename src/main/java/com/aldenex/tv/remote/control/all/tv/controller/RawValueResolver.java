/*
 * Looks up a RawValueType from its integer raw value through the static rawValueMap kept on
 * RawValueType.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RawValueResolver {
    private RawValueResolver() {
    }

    public RawValueResolver(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final RawValueType fromRawValue(Integer num) {
        return (RawValueType) RawValueType.rawValueMap.get(num);
    }
}
