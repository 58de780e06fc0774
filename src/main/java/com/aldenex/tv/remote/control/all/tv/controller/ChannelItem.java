package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One channel tile of the Roku channel page (id, name, and icon as a URL or a bitmap).
 */
public class ChannelItem extends AppLaunchRequest {
}
