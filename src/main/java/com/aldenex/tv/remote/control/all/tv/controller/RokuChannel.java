package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A channel of the Roku in NetworkUtils.channels (id and name as listed by query/apps).
 */
public class RokuChannel extends RokuApp {
}
