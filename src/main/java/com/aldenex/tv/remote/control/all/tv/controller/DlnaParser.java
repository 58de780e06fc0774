package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the DIDL-Lite metadata a DLNA renderer reports for its current track (TrackMetaData of
 * GetPositionInfo): the title and the MIME type of the resource.
 */
public final class DlnaParser {
    private static final Pattern TITLE = Pattern.compile("<dc:title[^>]*>(.*?)</dc:title>", Pattern.DOTALL);
    private static final Pattern PROTOCOL_INFO = Pattern.compile("protocolInfo\\s*=\\s*\"([^\"]*)\"");

    private DlnaParser() {
    }

    /** Never null; a missing or unparsable value stays empty (title null, mimeType ""). */
    public static TrackMetadata parseMetadata(String didl) {
        TrackMetadata metadata = new TrackMetadata();
        if (didl == null || didl.isEmpty() || didl.equals("NOT_IMPLEMENTED")) {
            return metadata;
        }
        String xml = unescape(didl);
        Matcher title = TITLE.matcher(xml);
        if (title.find()) {
            metadata.title = unescape(title.group(1).trim());
        }
        // protocolInfo is "protocol:network:contentFormat:additionalInfo"; the third part is the MIME type.
        Matcher info = PROTOCOL_INFO.matcher(xml);
        if (info.find()) {
            String[] parts = info.group(1).split(":");
            if (parts.length > 2) {
                metadata.mimeType = parts[2];
            }
        }
        return metadata;
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
