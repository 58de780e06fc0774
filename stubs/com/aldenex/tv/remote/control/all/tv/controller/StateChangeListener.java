/* Stand-in for the connectivity-state listener ListenerNotifier implements and notifies (glide's ConnectivityListener-like, R8-renamed). */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface StateChangeListener {
    void onStateChanged(boolean connected);
}
