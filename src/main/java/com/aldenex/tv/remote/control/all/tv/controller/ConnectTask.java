/*
 * Runs one step of the Roku connection and channel flows, or opens the Fire TV shell, as kind
 * selects. Kinds 0 and 3 do the network work through NetworkUtils.query, then post a follow-up
 * ConnectTask of kind 1 or 2 to EventDispatcher.main. The outcome travels either in success or in
 * NetworkUtils' static fields (connectPending, connected, deviceName, isRokuTv, channels), which
 * link the background half to the main-thread half.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Xml;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Roku and Fire TV connection work, run off the main thread, with its result delivered on the main
 * thread. kind 3: connect to NetworkUtils.targetIp over ECP (query/device-info), then kind 2; kind
 * 2: tell the Roku presenter (DispatchingListener.refreshView) the connection state; kind 0: load
 * the channel list (query/apps), then kind 1; kind 1: hand the result to the channel presenter
 * (AdapterClickListener.onChannelsLoaded); kind 10: open the ADB shell of a FireTvActivity.
 */
public final class ConnectTask implements Runnable {
    public final Object listener;
    public final int kind;
    public final String ip;
    /**
     * Carries the outcome from kind 0 to its kind-1 follow-up; other kinds leave it false.
     */
    public boolean success;

    /**
     * The byte argument is ignored, and this only delegates.
     */
    public ConnectTask(Object listener, int kind, byte unused) {
        this(listener, kind);
    }

    public ConnectTask(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
        // Only the Fire TV constructor sets an IP.
        this.ip = null;
    }

    public ConnectTask(FireTvActivity activity, String ip) {
        this.listener = activity;
        this.kind = 10;
        this.ip = ip;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // A new task carries the result, so the presenter callback runs on the main thread
                // rather than on this worker.
                ConnectTask done = new ConnectTask(this.listener, 1);
                done.success = loadChannels();
                EventDispatcher.main.post(done);
                return;
            }
            case 1:
                ((AdapterClickListener) this.listener).onChannelsLoaded(this.success);
                return;
            case 3:
                connectDevice();
                EventDispatcher.main.post(new ConnectTask(this.listener, 2));
                return;
            case 10: {
                FireTvActivity activity = (FireTvActivity) this.listener;
                try {
                    activity.openShell(this.ip);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new ConnectErrorRunnable(activity));
                }
                return;
            }
            // Kind 2 and any unknown kind end up here. The pending flag clears first, and the view
            // refreshes only when the connect was not cancelled.
            default:
                NetworkUtils.connectPending = false;
                if (!NetworkUtils.cancelled) {
                    ((DispatchingListener) this.listener).refreshView();
                }
                return;
        }
    }

    /** Reads query/device-info; the device counts as connected once it answers. */
    private static void connectDevice() {
        // Set before the query so a connect in flight is visible to others; the kind-2 follow-up
        // clears it.
        NetworkUtils.connectPending = true;
        try {
            String xml = NetworkUtils.query("query/device-info");
            if (xml == null) {
                NetworkUtils.connected = false;
                return;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String tag = null;
            String friendlyName = "";
            String userName = "";
            boolean isTv = false;
            // tag holds the currently open element so that TEXT events are credited to it. END_TAG
            // resets it, so whitespace between elements is ignored.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    String text = parser.getText().trim();
                    if ("is-tv".equals(tag)) {
                        isTv = "true".equals(text);
                    } else if ("friendly-device-name".equals(tag)) {
                        friendlyName = text;
                    } else if ("user-device-name".equals(tag)) {
                        userName = text;
                    }
                }
            }
            NetworkUtils.isRokuTv = isTv;
            // A non-empty user-set name wins. For example, user "Den" and friendly "Living Room
            // TV" gives "Den", while an empty user name gives "Living Room TV".
            NetworkUtils.deviceName = userName.length() > 0 ? userName : friendlyName;
            NetworkUtils.connected = true;
        } catch (Exception e) {
            // Any parse or I/O error counts as not connected, and deviceName and isRokuTv keep
            // their previous values.
            NetworkUtils.connected = false;
        }
    }

    /**
     * Fills NetworkUtils.channels from query/apps: each &lt;app id="..."&gt;Name&lt;/app&gt; gives one
     * channel. Icons come from query/icon/&lt;id&gt;.
     */
    private static boolean loadChannels() {
        try {
            String xml = NetworkUtils.query("query/apps");
            if (xml == null) {
                return false;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            ArrayList<RokuChannel> found = new ArrayList<>();
            RokuChannel current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // An app element without an id leaves current null, so its text and end tag are
                // skipped.
                if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
                    String id = parser.getAttributeValue(null, "id");
                    if (id != null) {
                        current = new RokuChannel();
                        current.id = id;
                        current.name = "";
                    }
                } else if (event == XmlPullParser.TEXT && current != null) {
                    // Each text event overwrites the name, so the last text chunk inside the
                    // element is the one kept.
                    current.name = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG && "app".equals(parser.getName()) && current != null) {
                    found.add(current);
                    current = null;
                }
            }
            // The list is replaced under its lock only after a full parse, so a failed parse
            // leaves the old channels in place.
            synchronized (NetworkUtils.channels) {
                NetworkUtils.channels.clear();
                NetworkUtils.channels.addAll(found);
            }
            NetworkUtils.loadIconFromUrl = true;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
