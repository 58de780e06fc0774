package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Told the entry ("☆", "A" to "Z", "#") under the finger each time the touch moves to another row
 * of the SideBar.
 */
public interface OnLetterChangedListener {
    void onLetterSelected(String letter);
}
