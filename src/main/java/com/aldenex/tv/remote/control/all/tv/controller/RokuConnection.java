package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The Roku session as handed out by RokuSocketManager.getInstance(); callers cast it to
 * RokuSocketManager.
 */
public interface RokuConnection {
}
