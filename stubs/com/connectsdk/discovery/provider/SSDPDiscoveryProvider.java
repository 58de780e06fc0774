// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery (WifiConnectionManager) calls: finds
// TV services with SSDP. While started it multicasts an M-SEARCH (every 10 s) for the search target of each service class
// WifiConnectionManager registered for it, and for each new answer reads the UPnP device description at its LOCATION
// (friendly name, maker, model, UDN); each service the answer stands for becomes a TvDevice handed to WifiConnectionManager.
// Only the members the app calls.
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.AppHandlerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryProvider;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.TvDevice;
import com.aldenex.tv.remote.control.all.tv.controller.WifiConnectionManager;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.y;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SSDPDiscoveryProvider extends DiscoveryProvider {
    private static final String SSDP_ADDRESS = "239.255.255.250";
    private static final int SSDP_PORT = 1900;
    private static final long SEARCH_INTERVAL_MS = 10000L;

    /** "searchTarget|ip" of the answers already handled since start(). */
    private final Set<String> found = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private volatile boolean running;
    private Thread thread;

    public SSDPDiscoveryProvider(Context context) {
    }

    @Override
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        found.clear();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                searchLoop();
            }
        }, "SSDP-discovery");
        thread.start();
    }

    @Override
    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** The discovery filters of the services WifiConnectionManager registered for this provider. */
    static List<DiscoveryFilter> filtersOf(DiscoveryProvider provider) {
        List<DiscoveryFilter> filters = new ArrayList<>();
        WifiConnectionManager manager = WifiConnectionManager.instance;
        Set services = manager == null ? null : (Set) manager.serviceClasses.get(provider.getClass());
        if (services == null) {
            return filters;
        }
        for (Object serviceClass : services.toArray()) {
            DiscoveryFilter filter = filterOf((Class) serviceClass);
            if (filter != null && filter.serviceFilter != null) {
                filters.add(filter);
            }
        }
        return filters;
    }

    private static DiscoveryFilter filterOf(Class serviceClass) {
        try {
            return (DiscoveryFilter) serviceClass.getMethod("discoveryFilter").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether a found service really is one of that id (several services share the MediaRenderer search target). */
    private static boolean accepts(String serviceId, DeviceInfo description) {
        if ("Tizen".equals(serviceId)) {
            return contains(description.manufacturer, "samsung") || contains(description.friendlyName, "samsung")
                    || contains(description.modelName, "samsung");
        }
        if ("Netcast TV".equals(serviceId)) {
            return contains(description.locationXML, "udap");
        }
        return true;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part);
    }

    /**
     * Makes a TvDevice for each registered service that the found description stands for (its own copy of the
     * description, with that service's id) and hands it to WifiConnectionManager on the main thread.
     */
    static void reportService(DiscoveryProvider provider, DeviceInfo found) {
        final WifiConnectionManager manager = WifiConnectionManager.instance;
        Set services = manager == null ? null : (Set) manager.serviceClasses.get(provider.getClass());
        if (services == null || found.ipAddress == null) {
            return;
        }
        for (Object serviceClass : services.toArray()) {
            DiscoveryFilter filter = filterOf((Class) serviceClass);
            if (filter == null || filter.serviceFilter == null || !filter.serviceFilter.equalsIgnoreCase(found.serviceFilter)
                    || !accepts(filter.serviceId, found)) {
                continue;
            }
            DeviceInfo description = copyOf(found);
            description.serviceId = filter.serviceId;
            try {
                y service = (y) ((Class) serviceClass).getConstructor(DeviceInfo.class, JsonMessage.class)
                        .newInstance(description, new JsonMessage(found.deviceId != null ? found.deviceId : found.ipAddress));
                final TvDevice device = new TvDevice(description);
                device.addService(service);
                AppHandlerHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.onDeviceFound(device);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static DeviceInfo copyOf(DeviceInfo found) {
        DeviceInfo copy = new DeviceInfo();
        copy.deviceId = found.deviceId;
        copy.friendlyName = found.friendlyName;
        copy.modelName = found.modelName;
        copy.modelNumber = found.modelNumber;
        copy.ipAddress = found.ipAddress;
        copy.port = found.port;
        copy.serviceFilter = found.serviceFilter;
        copy.manufacturer = found.manufacturer;
        copy.locationUrl = found.locationUrl;
        copy.locationXML = found.locationXML;
        copy.applicationURL = found.applicationURL;
        return copy;
    }

    private void searchLoop() {
        MulticastSocket socket = null;
        try {
            socket = new MulticastSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(0));
            socket.setSoTimeout(1000);
            InetAddress group = InetAddress.getByName(SSDP_ADDRESS);
            byte[] buffer = new byte[8192];
            long lastSearch = 0L;
            while (running && !Thread.currentThread().isInterrupted()) {
                long now = System.currentTimeMillis();
                if (now - lastSearch >= SEARCH_INTERVAL_MS) {
                    lastSearch = now;
                    Set<String> targets = new java.util.LinkedHashSet<>();
                    for (DiscoveryFilter filter : filtersOf(this)) {
                        targets.add(filter.serviceFilter);
                    }
                    for (String target : targets) {
                        byte[] data = ("M-SEARCH * HTTP/1.1\r\nHOST: " + SSDP_ADDRESS + ":" + SSDP_PORT + "\r\nMAN: \"ssdp:discover\"\r\n"
                                + "MX: 2\r\nST: " + target + "\r\nUSER-AGENT: Android UPnP/1.1 ConnectSDK\r\n\r\n")
                                .getBytes(StandardCharsets.US_ASCII);
                        try {
                            socket.send(new DatagramPacket(data, data.length, group, SSDP_PORT));
                        } catch (IOException ignored) {
                        }
                    }
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException timeout) {
                    continue;
                }
                handleAnswer(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8),
                        packet.getAddress().getHostAddress());
            }
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void handleAnswer(String message, String ip) {
        if (!message.startsWith("HTTP/1.1 200") && !message.startsWith("NOTIFY")) {
            return;
        }
        String st = header(message, "ST");
        if (st == null) {
            st = header(message, "NT");
        }
        final String location = header(message, "LOCATION");
        if (st == null || location == null) {
            return;
        }
        boolean wanted = false;
        for (DiscoveryFilter filter : filtersOf(this)) {
            if (filter.serviceFilter.equalsIgnoreCase(st)) {
                wanted = true;
                break;
            }
        }
        if (!wanted || !found.add(st + "|" + ip)) {
            return;
        }
        final String searchTarget = st;
        final String usn = header(message, "USN");
        final String applicationUrl = header(message, "Application-URL");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    a(SSDPDiscoveryProvider.this, new URL(location), searchTarget, uuidFromUsn(usn), applicationUrl);
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }, "SSDP-description").start();
    }

    public static String uuidFromUsn(String usn) {
        if (usn == null) {
            return null;
        }
        Matcher m = Pattern.compile("uuid:([^:]+)").matcher(usn);
        return m.find() ? m.group(1) : null;
    }

    public static String xmlValue(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + tag + ">([^<]*)</(?:\\w+:)?" + tag + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    /** Reads the device description at location and reports the service that answered to the search target. */
    public static void a(SSDPDiscoveryProvider provider, URL location, String searchTarget, String uuid) {
        a(provider, location, searchTarget, uuid, null);
    }

    private static void a(SSDPDiscoveryProvider provider, URL location, String searchTarget, String uuid, String applicationUrl) {
        DeviceInfo info = new DeviceInfo();
        info.ipAddress = location.getHost();
        info.port = location.getPort();
        info.serviceFilter = searchTarget;
        info.locationUrl = location.toString();
        info.deviceId = uuid;
        info.applicationURL = applicationUrl;
        try {
            HttpConnection connection = HttpConnection.newInstance(location.toURI());
            connection.execute();
            String xml = connection.getResponseString();
            if (xml != null) {
                info.locationXML = xml;
                info.friendlyName = xmlValue(xml, "friendlyName");
                info.modelName = xmlValue(xml, "modelName");
                info.modelNumber = xmlValue(xml, "modelNumber");
                info.manufacturer = xmlValue(xml, "manufacturer");
                String udn = xmlValue(xml, "UDN");
                if (info.deviceId == null && udn != null) {
                    info.deviceId = udn.replace("uuid:", "");
                }
            }
            if (info.applicationURL == null) {
                info.applicationURL = connection.getResponseHeader("Application-URL");
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (provider.running) {
            reportService(provider, info);
        }
    }
}
