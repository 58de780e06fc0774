/*
 * Shared RemoteHelper constant, built once from three short string keys.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class FieldNames {
    public static final RemoteHelper FIELDS = RemoteHelper.of("nm", "r", "hd");
}
