package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The Roku channel page as its presenter sees it (ChannelFragment).
 */
public interface ChannelView extends MarkerContract {
}
