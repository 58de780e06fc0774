package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.core.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * SAX parser of a TV's XML list answer; the parsed list is left in result. kind 1 reads a Netcast
 * channel list (each &lt;data&gt; entry becomes a JSONObject of its child elements, in a
 * JSONArray); kind 2 reads a Roku app list (each &lt;app id="..."&gt;Name&lt;/app&gt; becomes an
 * AppLaunchRequest, in an ArrayList).
 */
public final class XmlResponseHandler extends DefaultHandler {
    public final int kind;
    public Object result;
    private JSONObject item;
    private AppLaunchRequest app;
    private final StringBuilder text = new StringBuilder();

    public XmlResponseHandler(int kind) {
        this.kind = kind;
        this.result = kind == 1 ? new JSONArray() : new ArrayList<AppLaunchRequest>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        this.text.setLength(0);
        if (this.kind == 1 && "data".equalsIgnoreCase(qName)) {
            this.item = new JSONObject();
        } else if (this.kind == 2 && "app".equalsIgnoreCase(qName)) {
            this.app = new AppLaunchRequest();
            this.app.id = attributes.getValue("id");
            this.app.appId = this.app.id;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        this.text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String value = this.text.toString().trim();
        if (this.kind == 1) {
            if ("data".equalsIgnoreCase(qName)) {
                if (this.item != null) {
                    ((JSONArray) this.result).put(this.item);
                }
                this.item = null;
            } else if (this.item != null) {
                try {
                    this.item.put(qName, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if ("app".equalsIgnoreCase(qName) && this.app != null) {
            this.app.name = value;
            ((ArrayList<AppLaunchRequest>) this.result).add(this.app);
            this.app = null;
        }
        this.text.setLength(0);
    }

    /** One Netcast channel: its name (chname) and its displayed number ("major" or "major-minor"). */
    public static ChannelInfo parseItem(JSONObject channel) {
        ChannelInfo info = new ChannelInfo();
        info.setName(channel.optString("chname", null));
        String major = channel.optString("displayMajor", channel.optString("major", ""));
        String minor = channel.optString("displayMinor", channel.optString("minor", ""));
        info.setNumber(minor.isEmpty() || "-1".equals(minor) || "0".equals(minor) ? major : major + "-" + minor);
        info.setId(channel.optString("physicalNum", null));
        info.setRawData(channel);
        return info;
    }
}
