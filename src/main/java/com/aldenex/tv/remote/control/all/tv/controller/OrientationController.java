package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Sets the screen orientation of a page (an ActivityInfo orientation constant).
 */
public interface OrientationController {
    void setOrientation(int orientation);
}
