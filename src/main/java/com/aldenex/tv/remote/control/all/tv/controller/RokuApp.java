package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A channel installed on the Roku (query/apps entry).
 */
public class RokuApp {
    public String id;
    public java.lang.String name;
}
