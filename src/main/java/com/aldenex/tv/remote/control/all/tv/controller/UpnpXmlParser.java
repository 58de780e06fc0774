/*
 * Both parse methods use the one parser factory held in parserLazy. Each round-trips the input
 * through CharsetConstants.DEFAULT, parses it and reads the root. parseApps turns each filtered
 * root child that has an id attribute into an AppInfo2, and parseDeviceInfo fills one DeviceInfo
 * from named child elements. attributeValue and textOf turn absent nodes, attributes or text into
 * empty strings, so no field they fill is null. Either parse method returns null for null or empty
 * input, and for any exception after printing its stack trace.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

/**
 * Parses XML responses into app entries and device info.
 */
public final class UpnpXmlParser {
    public static final Object sharedLock = KotlinSupport.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.sharedLockFactory);

    /** Lazily created parser. */
    public final Lazy parserLazy = KotlinSupport.lazy(ServiceFactory.parserFactory);

    public static String attributeValue(JsonNode element, String str) {
        String str2 = null;
        // An element whose parentNode is null yields "" even if it carries the attribute. A
        // negative indexOf means the attribute is absent, which also yields "".
        if (element != null && element.parentNode != null) {
            KeyMode mode = KeyMode.DEFAULT;
            AttributeList attributes = element.attributes();
            int i = attributes.indexOf(str, mode);
            AttributeEntry entry = i < 0 ? null : attributes.entries[i];
            if (entry != null) {
                str2 = entry.value;
            }
        }
        return str2 == null ? "" : str2;
    }

    public static String textOf(JsonNode element) {
        String text = element != null ? element.text() : null;
        return text == null ? "" : text;
    }

    public final ArrayList parseApps(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            JsonParserFactory value = (JsonParserFactory) this.parserLazy.getValue();
            Charset charset = CharsetConstants.DEFAULT;
            // Encoding and then decoding with the same charset swaps characters it cannot encode
            // for its replacement, so the parser only sees text the charset can represent.
            byte[] bytes = str.getBytes(charset);
            KotlinSupport.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
            String obj = new String(bytes, charset);
            NodeList children = value.parse(new StringReader(obj)).root().children;
            NodeFilter filter = new NodeFilter();
            // getClass() throws NullPointerException if children is null, and the catch turns that
            // into a null result.
            children.getClass();
            FilteredNodes filtered = new FilteredNodes(children, filter);
            ArrayList arrayList = new ArrayList();
            Iterator iterator = filtered.iterator();
            while (true) {
                FilteredNodeIterator nodeIterator = (FilteredNodeIterator) iterator;
                if (!nodeIterator.hasNext()) {
                    return arrayList;
                }
                JsonNode node = (JsonNode) nodeIterator.next();
                // Children without an id attribute are skipped. One with an id but no text gets
                // the name "".
                if (node.attribute("id") != null) {
                    String id = attributeValue(node, "id");
                    String name = textOf(node);
                    AppInfo2 appInfo = new AppInfo2();
                    appInfo.id = id;
                    appInfo.name = name;
                    arrayList.add(appInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final DeviceInfo parseDeviceInfo(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            JsonParserFactory value = (JsonParserFactory) this.parserLazy.getValue();
            Charset charset = CharsetConstants.DEFAULT;
            byte[] bytes = str.getBytes(charset);
            KotlinSupport.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
            JsonNode root = value.parse(new StringReader(new String(bytes, charset))).root();
            // textOf maps a null child to "", so an element that child cannot find leaves its
            // field empty rather than failing.
            String deviceId = textOf(root.child("device-id"));
            String name = textOf(root.child("friendly-device-name"));
            String model = textOf(root.child("model-name"));
            String modelNumber = textOf(root.child("model-number"));
            String softwareVersion = textOf(root.child("software-version"));
            String softwareBuild = textOf(root.child("software-build"));
            // Flags are true only for the exact text "true"; "True", " true" or an absent element
            // all give false.
            boolean supportsFindRemote = textOf(root.child("supports-find-remote")).equals("true");
            boolean supportsPrivateListening = textOf(root.child("supports-private-listening")).equals("true");
            boolean isTv = textOf(root.child("is-tv")).equals("true");
            boolean isStick = textOf(root.child("is-stick")).equals("true");

            DeviceInfo info = new DeviceInfo();
            info.deviceId = deviceId;
            info.friendlyName = name;
            // extraInfo is not read from the XML; it is always "" here.
            info.extraInfo = "";
            info.modelName = model;
            info.modelNumber = modelNumber;
            info.softwareVersion = softwareVersion;
            info.softwareBuild = softwareBuild;
            info.supportsFindRemote = supportsFindRemote;
            info.supportsPrivateListening = supportsPrivateListening;
            info.isTv = isTv;
            info.isStick = isStick;
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
