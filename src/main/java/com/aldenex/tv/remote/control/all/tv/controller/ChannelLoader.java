/*
 * Serves as the source of an RxJava Observable. It makes one blocking HTTP GET, pull-parses the
 * XML answer into ChannelBean items, replaces the shared RokuDeviceManager.channelList and emits
 * the same list. Because execute() blocks, the subscribing thread waits for the whole network
 * round trip.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Xml;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the installed channels of the Roku at deviceAddress (ECP query/apps) into
 * RokuDeviceManager.channelList and emits them once. A device that cannot be reached gives an
 * empty list.
 */
public final class ChannelLoader implements ObservableOnSubscribe<List<ChannelBean>> {
    public final RokuWifiRemoteActivity activity;
    public final String deviceAddress;

    public ChannelLoader(RokuWifiRemoteActivity activity, String deviceAddress) {
        this.activity = activity;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<ChannelBean>> emitter) {
        List<ChannelBean> channels = new ArrayList<>();
        try {
            Request request = new Request.Builder().url(this.deviceAddress + "/query/apps").get().build();
            // Try-with-resources closes the response, and so its body, even when parsing throws.
            try (Response response = NetworkUtils.client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    XmlPullParser parser = Xml.newPullParser();
                    parser.setInput(new StringReader(body.string()));
                    // A non-null id means the parser is inside an <app> element. name gathers that
                    // element's text.
                    String id = null;
                    StringBuilder name = new StringBuilder();
                    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
                            id = parser.getAttributeValue(null, "id");
                            name.setLength(0);
                        } else if (event == XmlPullParser.TEXT && id != null) {
                            name.append(parser.getText());
                        } else if (event == XmlPullParser.END_TAG && "app".equals(parser.getName()) && id != null) {
                            // For example, <app id="12"> My App </app> gives ChannelBean("12", "My
                            // App", deviceAddress + "/query/icon/12"). Resetting id to null stops
                            // text after the end tag from joining the next name.
                            channels.add(new ChannelBean(id, name.toString().trim(), this.deviceAddress + "/query/icon/" + id));
                            id = null;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // A network or parse failure drops whatever was already parsed, so the result is empty
            // rather than partial. A non-successful answer also leaves the list empty.
            channels.clear();
        }
        // clear and addAll run under the list's own lock. Other code synchronized on channelList
        // therefore never sees it half replaced.
        synchronized (RokuDeviceManager.channelList) {
            RokuDeviceManager.channelList.clear();
            RokuDeviceManager.channelList.addAll(channels);
        }
        // A disposed subscriber receives nothing, but the shared channelList has already been
        // updated.
        if (!emitter.isDisposed()) {
            emitter.onNext(channels);
            emitter.onComplete();
        }
    }
}
