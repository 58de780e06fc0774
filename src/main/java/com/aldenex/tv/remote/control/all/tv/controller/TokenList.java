/*
 * Builds one shared RemoteHelper option set from the keys "nm", "hd" and "it" when the class
 * loads.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class TokenList {
    public static final RemoteHelper TOKENS = RemoteHelper.createJsonStringOptions("nm", "hd", "it");
}
