package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A listener of the ads a manager shows for a screen.
 */
public interface BaseAdEventListener {
}
