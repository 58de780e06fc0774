/*
 * Decides what a discovered TV device turns into. DLNA and Chromecast devices go into
 * ConnectionManager.connectionsByIp, keyed by IP. Any other device is dropped if it was already
 * handled, if its IP string is too long, if it looks like a Fire TV, or if it matches LG, Roku or
 * Samsung without that brand's own protocol type. Google or Android TV sightings are merged by IP
 * with earlier entries and cached DIAL sightings. A device that survives becomes a TvListDevice
 * with a numeric type; it is stored in the manager's devices, added to services and reported to
 * the listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListFilter implements DiscoveryListener {
    /**
     * All the state this filter reads and changes lives on this manager: services, devices,
     * deviceCache and listener.
     */
    public final DiscoveryManager discoveryManager;

    public DeviceListFilter(DiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }

    /** A discovered device (also the replay of already known ones when the listener attaches). */
    public final void onDeviceAdded(TvDevice device) {
        filterAndAddDevice(device);
    }

    public final void filterAndAddDevice(TvDevice device) {
        if (device.type.equals("DLNA") || device.type.equals("Chromecast")) {
            HashMap castDevices = ConnectionManager.connectionsByIp;
            if (Intrinsics.areEqual(device.type, "DLNA") || Intrinsics.areEqual(device.type, "Chromecast")) {
                String ip = device.ip;
                // The first cast device seen at an IP is kept, and later ones at the same IP are
                // ignored; a null IP is skipped.
                if (ip != null && !castDevices.keySet().contains(ip)) {
                    castDevices.put(ip, device);
                }
            }
            return;
        }
        DiscoveryManager discoveryManager = this.discoveryManager;
        // services holds every device already turned into an entry, so a repeated callback for the
        // same object stops here.
        if (discoveryManager.services.contains(device)) {
            return;
        }
        if (device.ip.length() > 15) {
            return;
        }
        // Fire TV devices are not listed
        if (!TextUtils.isEmpty(device.ip) && device.ip.length() <= 15 && ((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("amazon")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("fire")) || ((!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("aftka")) || (!TextUtils.isEmpty(device.type) && device.type.contains("fire")))))) {
            // One matching field is enough; manufacturer, name and model are lower-cased before
            // matching, but type is not.
            return;
        }
        // A device that mentions lg in its lower-cased manufacturer, model or name, or whose type
        // contains webOS TV, is kept only when its type is exactly webOS TV. Sightings of such a
        // TV through other protocols are dropped.
        if ((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("lg")) || ((!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("lg")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("lg")) || (!TextUtils.isEmpty(device.type) && device.type.contains("webOS TV"))))) {
            if (!device.type.equals("webOS TV")) {
                return;
            }
        }
        // Same rule for Roku: a Roku match is kept only when its type is Roku.
        if (((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("roku")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("roku")) || (!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("roku")))) && !device.type.equals("Roku")) {
            return;
        }
        // Same rule for Samsung: a Samsung match is kept only when its type is Tizen.
        if (((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("samsung")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("samsung")) || ((!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("samsung")) || (!TextUtils.isEmpty(device.type) && device.type.contains("samsung"))))) && !device.type.equals("Tizen")) {
            return;
        }
        String str = device.ip;
        ConcurrentHashMap devices = discoveryManager.devices;
        // The Google test is a match of google in manufacturer, name or model, or a type of
        // AndroidTV or AndroidTV2. The same test picks type 5 below.
        if ((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.type) && device.type.equals("AndroidTV")) || (!TextUtils.isEmpty(device.type) && device.type.equals("AndroidTV2")))))) {
            if (devices.containsKey(str)) {
                TvListDevice tvListDevice = (TvListDevice) devices.get(str);
                if (tvListDevice != null) {
                    // Brand 5 is the type given to Google entries at the end of this method. If
                    // the entry at this IP is already Google, it only gains a missing
                    // manufacturer, and no new entry is made.
                    if (StringUtils.isSame(tvListDevice.brand, 5)) {
                        Object obj = tvListDevice.tvDeviceObject;
                        if (obj instanceof TvDevice) {
                            TvDevice tvDevice = (TvDevice) obj;
                            if (TextUtils.isEmpty(tvDevice.manufacturer)) {
                                tvDevice.manufacturer = device.manufacturer;
                                tvListDevice.tvDeviceObject = tvDevice;
                            }
                        }
                        return;
                    }
                    // Otherwise the older non-Google entry keeps nothing but its manufacturer. In
                    // every case control falls through to build a new entry, whose put replaces
                    // the one at this IP.
                    if (JsonNode2.isAndroidTv(device)) {
                        if (TextUtils.isEmpty(device.manufacturer)) {
                            device.manufacturer = ((TvDevice) tvListDevice.tvDeviceObject).manufacturer;
                        }
                        devices.remove(device.ip);
                    }
                }
            } else {
                ConcurrentHashMap deviceCache = discoveryManager.deviceCache;
                // deviceCache holds the DIAL sightings stored just below, keyed by IP. A later
                // Google sighting at that IP is listed only if isAndroidTv accepts it, and it
                // borrows the cached manufacturer when its own is empty.
                if (deviceCache.containsKey(str)) {
                    if (!JsonNode2.isAndroidTv(device)) {
                        return;
                    }
                    if (TextUtils.isEmpty(device.manufacturer)) {
                        TvDevice tvDevice = (TvDevice) deviceCache.get(str);
                        if (tvDevice != null) {
                            device.manufacturer = tvDevice.manufacturer;
                        }
                    }
                } else if (device.type.equals("DIAL")) {
                    // A Google DIAL device with no earlier sighting is only cached and not listed;
                    // it supplies data when another sighting at the same IP arrives.
                    deviceCache.put(str, device);
                    return;
                }
            }
        } else if (devices.containsKey(str)) {
            TvListDevice tvListDevice = (TvListDevice) devices.get(str);
            if (tvListDevice != null && StringUtils.isSame(tvListDevice.brand, 5)) {
                Object obj = tvListDevice.tvDeviceObject;
                if (obj instanceof TvDevice) {
                    TvDevice tvDevice = (TvDevice) obj;
                    if (TextUtils.isEmpty(tvDevice.manufacturer)) {
                        tvDevice.manufacturer = device.manufacturer;
                        tvListDevice.tvDeviceObject = tvDevice;
                    }
                }
            }
            return;
        }
        // Type codes are checked in this order: webOS TV gives 1, Tizen 2, Roku 3, the Google test
        // 5, and anything else 7. A Roku-type device whose name contains google therefore still
        // gets 3.
        int type;
        String str2 = device.type;
        if (str2 != null && str2.equals("webOS TV")) {
            type = 1;
        } else {
            String str3 = device.type;
            if (str3 != null && str3.equals("Tizen")) {
                type = 2;
            } else {
                String str4 = device.type;
                if (str4 != null && str4.equals("Roku")) {
                    type = 3;
                } else if ((!TextUtils.isEmpty(device.manufacturer) && device.manufacturer.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.name) && device.name.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.model) && device.model.toLowerCase().contains("google")) || ((!TextUtils.isEmpty(device.type) && device.type.equals("AndroidTV")) || (!TextUtils.isEmpty(device.type) && device.type.equals("AndroidTV2")))))) {
                    type = 5;
                } else {
                    type = 7;
                }
            }
        }
        TvListDevice tvDevice2 = new TvListDevice(device.ip, device.name, type, device);
        // The entry is keyed by IP, so a later put at the same IP replaces it.
        devices.put(str, tvDevice2);
        // Recording the object here makes the services check at the top reject it if it is
        // reported again.
        discoveryManager.services.add(device);
        DeviceDiscoveryCallback deviceAddedListener = discoveryManager.listener;
        // With no listener set, the entry is still stored; it is only the notification that is
        // skipped.
        if (deviceAddedListener != null) {
            deviceAddedListener.onDeviceFound(tvDevice2);
        }
    }
}
