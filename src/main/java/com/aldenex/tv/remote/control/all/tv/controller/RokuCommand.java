package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The Roku ECP requests RokuWifiRemoteActivity makes.
 */
public enum RokuCommand {
    keypress,
    query_device_info,
    query_apps,
    launch,
    search
}
