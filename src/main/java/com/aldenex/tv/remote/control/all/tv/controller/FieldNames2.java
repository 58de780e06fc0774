/*
 * Shared RemoteHelper options built once from five short JSON field names.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class FieldNames2 {
    public static final RemoteHelper JSON_NAMES = RemoteHelper.createJsonStringOptions("nm", "c", "o", "tr", "hd");
}
