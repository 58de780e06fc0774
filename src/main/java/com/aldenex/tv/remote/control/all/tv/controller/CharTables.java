package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Byte values of the ASCII characters below '~' (RemoteKeyUtilsKt.lookupByte; no caller in the
 * app reads it).
 */
public final class CharTables {
    public static final byte[] byteTable = new byte[126];
}
