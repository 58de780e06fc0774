package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Told when SamTabView's selected tab changes (0 remote, 1 touchpad).
 */
public interface SelectChangeListener {
    void onSelectChanged(int index);
}
