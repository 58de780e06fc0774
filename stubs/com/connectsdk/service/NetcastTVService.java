// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: an older LG Netcast TV
// (UPnP MediaRenderer with the UDAP remote service). It keeps the parsing of the TV's UDAP XML answers that the app's
// callbacks call: app count, app list, volume and the hexadecimal app id. Service id "Netcast TV". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetcastTVService extends y {
    public static final String ID = "Netcast TV";

    public NetcastTVService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    private static String tag(String xml, String name) {
        if (xml == null) {
            return null;
        }
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    /** The <number> of an "App Num" answer, or null. */
    public Integer parseAppNumberXmlToJSON(String xml) {
        String number = tag(xml, "number");
        try {
            return number == null ? null : Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The apps of an "Applications" answer: one {"id": auid, "title": name} per <data> entry. */
    public JSONArray parseApplicationsXmlToJSON(String xml) {
        JSONArray apps = new JSONArray();
        if (xml == null) {
            return apps;
        }
        Matcher data = Pattern.compile("<data>(.*?)</data>", Pattern.DOTALL).matcher(xml);
        while (data.find()) {
            String entry = data.group(1);
            try {
                JSONObject app = new JSONObject();
                app.put("id", tag(entry, "auid"));
                app.put("title", tag(entry, "name"));
                apps.put(app);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return apps;
    }

    /** {"mute": Boolean, "level": Integer} of a volume answer. */
    public JSONObject parseVolumeXmlToJSON(String xml) {
        JSONObject volume = new JSONObject();
        try {
            volume.put("mute", Boolean.valueOf("true".equalsIgnoreCase(tag(xml, "mute"))));
            String level = tag(xml, "level");
            volume.put("level", Integer.valueOf(level == null ? 0 : Integer.parseInt(level)));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        return volume;
    }

    /** A decimal app id as the 16-digit hexadecimal id the TV uses; null for an empty one. */
    public String decToHex(String dec) {
        if (dec == null || dec.trim().isEmpty()) {
            return null;
        }
        return String.format(Locale.ROOT, "%016x", Long.parseLong(dec.trim()));
    }
}
