package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An app installed on a TV as its device reports it (Roku query/apps: id attribute and name text).
 */
public class AppInfo2 {
    public String iconUrl;
    public String id;
    public String name;
}
