/* Stand-in for the R8-renamed value ServiceType.make builds: it keeps the flag and the second argument. */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class VM {
    public final boolean flag;
    public final Object value;

    public VM(boolean flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
