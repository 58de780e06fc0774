/*
 * Callback pair notified when something is shown and when it is hidden.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface VisibilityListener {
    void onShow ();
    void onHide ();
}
