/*
 * Contract for a player control: set progress, show, hide and reset.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface PlayerControls {
    void setProgress(int progress);
    void show();
    void hide();
    void reset();
}
