package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the app's R8-merged Connect SDK discovery listener (DiscoveryManagerListener): what WifiConnectionManager's
   listeners (DeviceListFilter) are typed as; a found device arrives as onDeviceAdded. */
public interface DiscoveryListener {
    default void onDeviceAdded(TvDevice device) {  }
}
