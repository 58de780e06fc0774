/*
 * Static default handlers for LocationListenerCompat callbacks. A batch of locations is replayed
 * one by one to onLocationChanged, while the flush, provider and status callbacks do nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {
    public static void onFlushComplete(LocationListenerCompat listenerCompat, int requestCode) {
    }

    public static void onProviderDisabled(LocationListenerCompat listenerCompat, String s) {

    }

    public static void onLocationsChanged(LocationListenerCompat listenerCompat, List<Location> locations) {
        // Delivers in list order, and the size is read once before the loop. An empty list makes
        // no calls.
        for (int i = 0, size = locations.size(); i < size; i++) {
            listenerCompat.onLocationChanged(locations.get(i));
        }
    }

    public static void onProviderEnabled(LocationListenerCompat listenerCompat, String s) {
    }

    public static void onStatusChanged(LocationListenerCompat listenerCompat, String provider, int status,
                                       Bundle extras) {

    }
}
