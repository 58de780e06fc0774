package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A process-wide instance created once by AllRemoteApp.onCreate.
 */
public final class SingletonHolder {
    public static SingletonHolder instance;
}
