package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What ManagerHolder.getController() hands out: the Roku session that playback commands are sent
 * through (callers cast it to RokuSocketManager).
 */
public interface CommandController {
}
