/*
 * Walks the XML with a pull parser and copies the text of known child tags into the matching
 * DeviceInfo fields; unknown tags are skipped. Parser errors are not caught, so malformed XML
 * reaches the caller as an exception.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads a Roku &lt;device-info&gt; reply into a DeviceInfo.
 */
public final class DeviceInfoParser {
    public final DeviceInfo parse(String xml) throws Exception {
        DeviceInfo info = new DeviceInfo();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // The tag whose text is being read. It is set on each start tag and cleared on each end
        // tag, so whitespace after a closing tag is never assigned to a field.
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            } else if (event == XmlPullParser.TEXT && tag != null) {
                // Trimmed first, so values spread over indented lines still match exactly, as the
                // "true" checks below need.
                String text = parser.getText().trim();
                switch (tag) {
                    case "device-id":
                        info.deviceId = text;
                        break;
                    case "friendly-device-name":
                        info.friendlyName = text;
                        break;
                    case "user-device-name":
                        info.deviceName = text;
                        break;
                    case "model-name":
                        info.modelName = text;
                        break;
                    case "model-number":
                        info.modelNumber = text;
                        break;
                    case "software-version":
                        info.softwareVersion = text;
                        break;
                    case "software-build":
                        info.softwareBuild = text;
                        break;
                    case "supports-find-remote":
                        // Only the exact lowercase text "true" sets the flag; "True", "1" or a
                        // missing tag leave it false.
                        info.supportsFindRemote = "true".equals(text);
                        break;
                    case "supports-private-listening":
                        info.supportsPrivateListening = "true".equals(text);
                        break;
                    case "is-tv":
                        info.isTv = "true".equals(text);
                        break;
                    case "is-stick":
                        info.isStick = "true".equals(text);
                        break;
                    // The enclosing <device-info> element and any tag not listed here fall
                    // through, so their whitespace or text is ignored.
                    default:
                        break;
                }
            }
        }
        // A missing or empty user-device-name falls back to friendly-device-name; if both are
        // absent, deviceName stays null.
        if (info.deviceName == null || info.deviceName.length() == 0) {
            info.deviceName = info.friendlyName;
        }
        return info;
    }
}
