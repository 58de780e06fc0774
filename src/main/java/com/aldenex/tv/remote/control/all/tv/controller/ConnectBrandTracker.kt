/*
 * Turns a connected-device session into analytics events labelled by brand and platform.
 * trackConnection reads the session's device object. A TvDevice gets a brand label from its
 * manufacturer and a platform label from name matching, while any other object is cast to
 * RemoteMediaPlayer and gets fixed Fire labels. The event kind then picks the search, click or
 * success event names. Searched devices and players are kept in shared lists so that search events
 * fire once per object.
 */
package com.aldenex.tv.remote.control.all.tv.controller

import android.text.TextUtils
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer

object ConnectBrandTracker {
    /**
     * Devices already logged for a search. Membership uses equals, and this object only ever adds
     * to the list, so each device is counted once for as long as the entry stays.
     */
    @JvmField val searchedDevices = ArrayList<Any>()
    /**
     * Same search dedupe, for RemoteMediaPlayer objects on the Fire branch.
     */
    @JvmField val searchedPlayers= ArrayList<Any>()

    // Logs brand and system analytics events for the device held by the session
    @JvmStatic fun trackConnection(session: TvListDevice?, event: ConnectEvent) {
        // A null session logs nothing.
        if (session == null) {
            return
        }

        val type: String
        if (session.tvDeviceObject is TvDevice) {
            val device = session.tvDeviceObject as TvDevice
            val manufacturer = device.manufacturer
            // Known brands are matched case-insensitively and map to a lowercase label, and a null
            // or empty manufacturer gives "others". Any other manufacturer is kept verbatim, e.g.
            // "SAMSUNG" gives "samsung" but "Sony" stays "Sony".
            type = when {
                manufacturer.isNullOrEmpty() -> "others"
                manufacturer.equals("samsung", ignoreCase = true) -> "samsung"
                manufacturer.equals("lg", ignoreCase = true) -> "lg"
                manufacturer.equals("roku", ignoreCase = true) -> "roku"
                manufacturer.equals("amazon", ignoreCase = true) -> "amazon"
                manufacturer.equals("tcl", ignoreCase = true) -> "tcl"
                manufacturer.equals("hisense", ignoreCase = true) -> "hisense"
                manufacturer.equals("google", ignoreCase = true) -> "google"
                manufacturer.equals("vizio", ignoreCase = true) -> "vizio"
                manufacturer.equals("philips", ignoreCase = true) -> "philips"
                else -> manufacturer
            }

            // Since && binds tighter than ||, each field is tested on its own and any hit wins.
            // The brands are tried in the order Samsung, Roku, LG, Google, so the first match
            // decides, e.g. manufacturer "LG" with friendlyName "Samsung TV" yields "tizen". The
            // model field is matched case-sensitively against fixed text, and the fallback is
            // "other", unlike the brand's "others".
            val platformString: String = if (!TextUtils.isEmpty(device.manufacturer)
                && device.manufacturer!!.lowercase().contains("samsung") || !TextUtils.isEmpty(device.modelName)
                && device.modelName!!.lowercase().contains("samsung") || !TextUtils.isEmpty(device.friendlyName)
                && device.friendlyName!!.lowercase().contains("samsung") || !TextUtils.isEmpty(device.model)
                && device.model!!.contains("samsung")
            ) {
                "tizen"
            } else if (!TextUtils.isEmpty(device.manufacturer)
                && device.manufacturer!!.lowercase().contains("roku") || !TextUtils.isEmpty(device.modelName)
                && device.modelName!!.lowercase().contains("roku") || !TextUtils.isEmpty(device.friendlyName)
                && device.friendlyName!!.lowercase().contains("roku") || !TextUtils.isEmpty(device.model)
                && device.model!!.contains("Roku")
            ) {
                "roku"
            } else if (!TextUtils.isEmpty(device.manufacturer)
                && device.manufacturer!!.lowercase().contains("lg") || !TextUtils.isEmpty(device.friendlyName)
                && device.friendlyName!!.lowercase().contains("lg") || !TextUtils.isEmpty(device.modelName)
                && device.modelName!!.lowercase().contains("lg") || !TextUtils.isEmpty(device.model)
                && device.model!!.contains("webOS TV")
            ) {
                "webos"
            } else if (
                !TextUtils.isEmpty(device.manufacturer)
                && device.manufacturer!!.lowercase().contains("google") || !TextUtils.isEmpty(device.modelName)
                && device.modelName!!.lowercase().contains("google") || !TextUtils.isEmpty(device.friendlyName)
                && device.friendlyName!!.lowercase().contains("google") || !TextUtils.isEmpty(device.model)
                && device.model!!.equals("AndroidTV") || !TextUtils.isEmpty(device.model)
                && device.model!!.equals("AndroidTV2")
            ) {
                "google"
            } else {
                "other"
            }

            // CONNECT_SEARCHED logs only the first time a device appears, and CONNECT_CLICK logs
            // click events. Every other event value is logged as a success.
            when (event) {
                ConnectEvent.CONNECT_SEARCHED -> {
                    if (!searchedDevices.contains(device)) {
                        searchedDevices.add(device)
                        // A combined label such as "samsung_tizen" pairs brand with platform.
                        Analytics.logEvent("connect_search_brand", "${type}_$platformString")
                        Analytics.logEvent("connect_search_brand_new", type)
                        Analytics.logEvent("connect_search_system", platformString)
                    }
                }
                ConnectEvent.CONNECT_CLICK -> {
                    Analytics.logEvent("connect_click_brand", "${type}_$platformString")
                    Analytics.logEvent("connect_click_brand_new", type)
                    Analytics.logEvent("connect_click_system", platformString)
                }
                else -> {
                    Analytics.logEvent("connect_success_brand", "${type}_$platformString")
                    Analytics.logEvent("connect_success_brand_new", type)
                    Analytics.logEvent("connect_success_system", platformString)
                }
            }

        } else {
            // Any non-TvDevice object is taken to be a Fire player, so the brand and system labels
            // are fixed instead of derived.
            type = "amazon_fire"
            val player = session.tvDeviceObject as RemoteMediaPlayer
            when (event) {
                ConnectEvent.CONNECT_SEARCHED -> {
                    if (!searchedPlayers.contains(player)) {
                        searchedPlayers.add(player)
                        Analytics.logEvent("connect_search_brand", type)
                        Analytics.logEvent("connect_search_brand_new", "amazon")
                        Analytics.logEvent("connect_search_system", "fire")
                    }
                }
                ConnectEvent.CONNECT_CLICK -> {
                    Analytics.logEvent("connect_click_brand", type)
                    Analytics.logEvent("connect_click_brand_new", "amazon")
                    Analytics.logEvent("connect_click_system", "fire")
                }
                else -> {
                    Analytics.logEvent("connect_success_brand", type)
                    Analytics.logEvent("connect_success_brand_new", "amazon")
                    Analytics.logEvent("connect_success_system", "fire")
                }
            }

        }
    }

    /**
     * Shared, mutable holder for a session; this object itself does not read it.
     */
    @JvmField var currentSession: TvListDevice? = null
}
