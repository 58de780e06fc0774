package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.Reader;

/**
 * Reads an XML answer (a Roku ECP "query-apps", "query-device-info" or "query-media-player"
 * body) into a small element tree. Lenient: text that is not well-formed ends the tree where it
 * broke, and what was read so far is kept.
 */
public final class JsonParserFactory {
    /** The document node; its root() is the top element. */
    public JsonNode parse(Reader reader) {
        JsonNode document = new JsonNode();
        document.name = "#document";
        JsonNode current = document;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(reader);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    JsonNode element = new JsonNode();
                    element.name = parser.getName();
                    element.parentNode = current;
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.attributeList.add(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    current.children.add(element);
                    current = element;
                } else if (event == XmlPullParser.END_TAG) {
                    if (current.parentNode instanceof JsonNode) {
                        current = (JsonNode) current.parentNode;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    current.ownText.append(parser.getText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return document;
    }
}
