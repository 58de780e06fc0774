/*
 * Tracks remote media players for a DiscoveryManager. On discovery it serialises the player's
 * "inet" router entry with Gson, parses the ipv4 address, stores a TvListDevice under that address
 * and the player in entries, then tells the manager's listener. On loss it drops the player from
 * entries, finds the device by the same address, notifies the listener and removes the device from
 * the map. Parse failures are swallowed in both paths.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PlayerDiscoveryListener implements DiscoveryController.IDiscoveryListener {
    public final DiscoveryManager owner;

    public PlayerDiscoveryListener(DiscoveryManager owner) {
        this.owner = owner;
    }

    @Override
    public final void playerDiscovered(RemoteMediaPlayer remoteMediaPlayer) {
        DiscoveryManager manager = owner;
        // Known players are skipped, so a repeat discovery sends no second onDeviceFound.
        if (!manager.entries.contains(remoteMediaPlayer)) {
            String inet = new Gson().toJson(remoteMediaPlayer.getDeviceRouter().get("inet"));
            if (!TextUtils.isEmpty(inet)) {
                try {
                    String optString = new JSONObject(inet).optString("ipv4");
                    TvListDevice remoteAlexaDevice = new TvListDevice(optString, remoteMediaPlayer.getName(),
                            4, remoteMediaPlayer);
                    // The map entry is written before entries and the listener, so the listener
                    // already finds the device in devices.
                    manager.devices.put(optString, remoteAlexaDevice);
                    manager.entries.add(remoteMediaPlayer);
                    DeviceDiscoveryCallback discoveryListener = manager.listener;
                    if (discoveryListener != null) {
                        discoveryListener.onDeviceFound(remoteAlexaDevice);
                    }
                } catch (Exception e) {
                    // An exception before entries.add leaves the player unrecorded, so a later
                    // discovery can try again.
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final void playerLost(RemoteMediaPlayer remoteMediaPlayer) {
        DiscoveryManager manager = owner;
        // Removed from entries first, even when address parsing below fails.
        manager.entries.remove(remoteMediaPlayer);
        try {
            String inet = new Gson().toJson(remoteMediaPlayer.getDeviceRouter().get("inet"));
            if (!TextUtils.isEmpty(inet)) {
                String optString = new JSONObject(inet).optString("ipv4");
                try {
                    ConcurrentHashMap concurrentHashMap = manager.devices;
                    if (concurrentHashMap.containsKey(optString)) {
                        TvListDevice syncRemoteAlexaDevice = (TvListDevice) concurrentHashMap.get(optString);
                        DeviceDiscoveryCallback discoveryListener = manager.listener;
                        if (discoveryListener != null) {
                            // The listener is told before removal, while the device is still in
                            // the map.
                            discoveryListener.onDeviceLost(syncRemoteAlexaDevice);
                        }
                        concurrentHashMap.remove(optString);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public final void discoveryFailure() {
        // no op
    }
}
