package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The shared downloader of the IR code archives (RemoteKeyUtilsKt.loadRemoteArchive); the download
 * itself is an OkHttp call whose response MultiRoleHolder (kind 6) saves and unpacks.
 */
public final class Downloader {
    public static Downloader instance;
}
