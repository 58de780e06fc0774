/*
 * Abstract KeyFactorySpi base that adds only a constant index of zero.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.security.KeyFactorySpi;

public abstract class KeyFactoryBase extends KeyFactorySpi {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
