/*
 * Reads the document with hand-written recursive descent. readJsonObject loops over the Event's
 * children and passes each InstanceID or QueueID element to readGroup; any other element is
 * skipped. readGroup makes the element's val attribute the first array entry, then adds one
 * readEntry object per child element. Each helper returns with the parser on the end tag of the
 * element it started on, which keeps the callers' loops in step.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads a UPnP AVTransport/RenderingControl "LastChange" event document into JSON (the form the
 * Connect SDK's LastChangeParser gives): {"InstanceID": [[{"value": id}, {"TransportState":
 * "PLAYING"}, ...]], "QueueID": [...]}. The parser stands on the root Event start tag.
 */
public final class ParseUtils {

    private ParseUtils() {
    }

    public static JSONObject readJsonObject(XmlPullParser parser) throws IOException, XmlPullParserException, JSONException {
        JSONObject event = new JSONObject();
        JSONArray instanceIds = new JSONArray();
        JSONArray queueIds = new JSONArray();
        parser.require(XmlPullParser.START_TAG, null, "Event");
        // The first END_TAG reached at this level is Event's own, because readGroup and skip
        // consume each child through its matching end tag; text and whitespace events are passed
        // over.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if ("InstanceID".equals(name)) {
                instanceIds.put(readGroup(parser, "InstanceID"));
            } else if ("QueueID".equals(name)) {
                queueIds.put(readGroup(parser, "QueueID"));
            } else {
                skip(parser);
            }
        }
        // An empty list is left out, so an Event with no recognised children comes back as {}.
        if (instanceIds.length() > 0) {
            event.put("InstanceID", instanceIds);
        }
        if (queueIds.length() > 0) {
            event.put("QueueID", queueIds);
        }
        return event;
    }

    private static JSONArray readGroup(XmlPullParser parser, String tag) throws IOException, XmlPullParserException, JSONException {
        JSONArray group = new JSONArray();
        parser.require(XmlPullParser.START_TAG, null, tag);
        JSONObject id = new JSONObject();
        // If val is absent, the attribute is null and JSONObject.put removes the key, so the id
        // entry is {}.
        id.put("value", parser.getAttributeValue(null, "val"));
        group.put(id);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Example: <Volume channel="Master" val="12"/> adds
            // {"Volume":"12","channel":"Master"}.
            group.put(readEntry(parser, parser.getName()));
        }
        return group;
    }

    private static JSONObject readEntry(XmlPullParser parser, String tag) throws IOException, XmlPullParserException, JSONException {
        parser.require(XmlPullParser.START_TAG, null, tag);
        String value = parser.getAttributeValue(null, "val");
        String channel = parser.getAttributeValue(null, "channel");
        JSONObject data = new JSONObject();
        data.put(tag, value);
        if (channel != null) {
            data.put("channel", channel);
        }
        // skip moves the parser to this entry's end tag, so any nested content is discarded. A
        // self-closing tag is also handled, because the pull parser reports its START_TAG and
        // END_TAG separately.
        skip(parser);
        return data;
    }

    /** Skips the element the parser stands on, with its subtree, ending on its end tag. */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Depth starts at 1 for the element that is already open. For <a><b/></a>: START b gives
        // 2, END b gives 1, END a gives 0, and the loop stops on a's end tag.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
