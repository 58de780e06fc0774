package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful.
   Working parts: adHelper is the app's ad state (MobileAdsHelper); toJsonObject is Connect SDK's PListParser (AirPlay
   playback-info plist -> JSON). */
public class EmptyArrays {
    public static Continuation[] EMPTY_CALLBACKS;
    public static MobileAdsHelper adHelper;
    public EmptyArrays(int p0) { }
    public static int compareStrings(java.lang.String p0, java.lang.String p1) { return 0; }
    public static java.lang.Object getThemeColor(android.content.Context p0, int p1, int p2) { return null; }
    /** Parses an XML property list (its top-level dict) into a JSONObject. */
    public static org.json.JSONObject toJsonObject(java.lang.String p0) {
        try {
            org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setFeature(org.xmlpull.v1.XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new java.io.StringReader(p0));
            int event = parser.getEventType();
            while (event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                if (event == org.xmlpull.v1.XmlPullParser.START_TAG && "dict".equals(parser.getName())) {
                    return readDict(parser);
                }
                event = parser.next();
            }
            return new org.json.JSONObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid plist: " + e.getMessage(), e);
        }
    }

    private static org.json.JSONObject readDict(org.xmlpull.v1.XmlPullParser parser) throws Exception {
        org.json.JSONObject dict = new org.json.JSONObject();
        String key = null;
        while (true) {
            int event = parser.next();
            if (event == org.xmlpull.v1.XmlPullParser.END_DOCUMENT || (event == org.xmlpull.v1.XmlPullParser.END_TAG && "dict".equals(parser.getName()))) {
                return dict;
            }
            if (event != org.xmlpull.v1.XmlPullParser.START_TAG) {
                continue;
            }
            if ("key".equals(parser.getName())) {
                key = parser.nextText();
            } else if (key != null) {
                dict.put(key, readValue(parser));
                key = null;
            } else {
                readValue(parser);
            }
        }
    }

    private static org.json.JSONArray readArray(org.xmlpull.v1.XmlPullParser parser) throws Exception {
        org.json.JSONArray array = new org.json.JSONArray();
        while (true) {
            int event = parser.next();
            if (event == org.xmlpull.v1.XmlPullParser.END_DOCUMENT || (event == org.xmlpull.v1.XmlPullParser.END_TAG && "array".equals(parser.getName()))) {
                return array;
            }
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG) {
                array.put(readValue(parser));
            }
        }
    }

    private static Object readValue(org.xmlpull.v1.XmlPullParser parser) throws Exception {
        String name = parser.getName();
        switch (name) {
            case "dict":
                return readDict(parser);
            case "array":
                return readArray(parser);
            case "true":
                parser.next();
                return Boolean.TRUE;
            case "false":
                parser.next();
                return Boolean.FALSE;
            case "integer":
                return Long.parseLong(parser.nextText().trim());
            case "real":
                return Double.parseDouble(parser.nextText().trim());
            default:
                return parser.nextText();
        }
    }
    public static class Continuation {
    }
    public static Object resume(Object p0, Object p1, kotlin.coroutines.Continuation p2) { return kotlin.Unit.INSTANCE; }
    public static Object collect(Object p0, kotlin.coroutines.Continuation p1) { return kotlin.Unit.INSTANCE; }
}
