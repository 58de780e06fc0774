// Replacement for the Connect SDK (com.connectsdk): finds TVs on the local network. start() sends SSDP M-SEARCH requests
// (webOS, Sony IRCC, Panasonic, DIAL, DLNA renderers), reads each answer's device description (friendly name, model, UUID), and
// browses mDNS (jmdns) for Android TV remote and Philips services. Services are grouped by IP address into ConnectableDevices;
// a device is announced once its first answers have settled, later services as updates. Listener calls run on the UI thread.
// Only the members the app calls.
package com.connectsdk.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.GenericService;
import com.connectsdk.service.PanasonicService;
import com.connectsdk.service.PhilipsService;
import com.connectsdk.service.SonyService;
import com.connectsdk.service.WebOSService;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public class DiscoveryManager {
    private static final String SSDP_ADDRESS = "239.255.255.250";
    private static final int SSDP_PORT = 1900;
    private static final long SETTLE_MS = 2500;
    private static final long SEARCH_INTERVAL_MS = 10000;

    /** SSDP search targets and mDNS types, each with the service id it stands for. */
    private static final DiscoveryFilter[] SSDP_FILTERS = {
            WebOSService.discoveryFilter(),
            SonyService.discoveryFilter(),
            PanasonicService.discoveryFilter(),
            new DiscoveryFilter("DIAL", "urn:dial-multiscreen-org:service:dial:1"),
            new DiscoveryFilter("DLNA", "urn:schemas-upnp-org:device:MediaRenderer:1"),
    };
    private static final DiscoveryFilter[] MDNS_FILTERS = {
            new DiscoveryFilter("AndroidTV", "_androidtvremote._tcp.local."),
            new DiscoveryFilter("AndroidTV2", "_androidtvremote2._tcp.local."),
            PhilipsService.discoveryFilter(),
    };

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final Set<String> announced = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> seenLocations = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private volatile boolean running;
    private Thread ssdpThread;
    private JmDNS jmdns;
    private final List<ServiceListener> mdnsListeners = new ArrayList<>();
    private WifiManager.MulticastLock multicastLock;

    public static synchronized DiscoveryManager getInstance() {
        // The Connect SDK's getInstance() throws until DiscoveryManager.init(Context) has been
        // called; this stub makes the instance on first use, and start() finds the application
        // context through Util.getContext().
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // Devices already known are reported to a listener that joins later.
        for (final ConnectableDevice device : devices.values()) {
            if (announced.contains(device.getIpAddress())) {
                final DiscoveryManagerListener l = listener;
                Util.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        l.onDeviceAdded(DiscoveryManager.this, device);
                    }
                });
            }
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public List<ConnectableDevice> getAllDevices() {
        // A copied list here, while the Connect SDK's getAllDevices() returns its map of devices
        // keyed by IP address.
        return new ArrayList<>(devices.values());
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        acquireMulticastLock();
        ssdpThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ssdpLoop();
            }
        }, "ConnectSDK-SSDP");
        ssdpThread.start();
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                startMdns();
            }
        });
    }

    public synchronized void stop() {
        running = false;
        if (ssdpThread != null) {
            ssdpThread.interrupt();
            ssdpThread = null;
        }
        final JmDNS dns = jmdns;
        jmdns = null;
        if (dns != null) {
            Util.runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        dns.close();
                    } catch (IOException ignored) {
                    }
                }
            });
        }
        mdnsListeners.clear();
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

    private void acquireMulticastLock() {
        try {
            Context context = Util.getContext();
            if (context == null) {
                return;
            }
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && multicastLock == null) {
                multicastLock = wifi.createMulticastLock("ConnectSDK");
                multicastLock.setReferenceCounted(false);
            }
            if (multicastLock != null) {
                multicastLock.acquire();
            }
        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------------- SSDP

    private void ssdpLoop() {
        MulticastSocket socket = null;
        try {
            socket = new MulticastSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(0));
            socket.setSoTimeout(1000);
            InetAddress group = InetAddress.getByName(SSDP_ADDRESS);
            long lastSearch = 0;
            byte[] buffer = new byte[8192];
            while (running && !Thread.currentThread().isInterrupted()) {
                long now = System.currentTimeMillis();
                if (now - lastSearch >= SEARCH_INTERVAL_MS) {
                    lastSearch = now;
                    for (DiscoveryFilter filter : SSDP_FILTERS) {
                        String search = "M-SEARCH * HTTP/1.1\r\n"
                                + "HOST: " + SSDP_ADDRESS + ":" + SSDP_PORT + "\r\n"
                                + "MAN: \"ssdp:discover\"\r\n"
                                + "MX: 2\r\n"
                                + "ST: " + filter.getServiceFilter() + "\r\n"
                                + "USER-AGENT: Android UPnP/1.1 ConnectSDK\r\n\r\n";
                        byte[] data = search.getBytes(StandardCharsets.US_ASCII);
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
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                handleSsdpResponse(message, packet.getAddress().getHostAddress());
            }
        } catch (IOException e) {
            final com.connectsdk.service.command.ServiceCommandError error =
                    new com.connectsdk.service.command.ServiceCommandError(0, e.getMessage(), null);
            Util.runOnUI(new Runnable() {
                @Override
                public void run() {
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDiscoveryFailed(DiscoveryManager.this, error);
                    }
                }
            });
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    private void handleSsdpResponse(String message, final String ip) {
        if (!message.startsWith("HTTP/1.1 200")) {
            return;
        }
        final String st = SSDPDiscoveryProvider.header(message, "ST");
        final String location = SSDPDiscoveryProvider.header(message, "LOCATION");
        final String usn = SSDPDiscoveryProvider.header(message, "USN");
        if (st == null) {
            return;
        }
        DiscoveryFilter match = null;
        for (DiscoveryFilter filter : SSDP_FILTERS) {
            if (filter.getServiceFilter().equalsIgnoreCase(st)) {
                match = filter;
                break;
            }
        }
        if (match == null || !seenLocations.add(match.getServiceId() + "|" + ip)) {
            return;
        }
        final DiscoveryFilter filter = match;
        Util.runInBackground(new Runnable() {
            @Override
            public void run() {
                ServiceDescription description = new ServiceDescription(filter.getServiceFilter(), SSDPDiscoveryProvider.uuidFromUsn(usn), ip);
                description.setServiceID(filter.getServiceId());
                if (location != null) {
                    try {
                        URI uri = URI.create(location);
                        description.setPort(uri.getPort());
                        HttpConnection connection = HttpConnection.newInstance(uri);
                        connection.execute();
                        String xml = connection.getResponseString();
                        if (xml != null) {
                            description.setLocationXML(xml);
                            description.setFriendlyName(SSDPDiscoveryProvider.xmlValue(xml, "friendlyName"));
                            description.setModelName(SSDPDiscoveryProvider.xmlValue(xml, "modelName"));
                            description.setModelNumber(SSDPDiscoveryProvider.xmlValue(xml, "modelNumber"));
                            description.setManufacturer(SSDPDiscoveryProvider.xmlValue(xml, "manufacturer"));
                            String udn = SSDPDiscoveryProvider.xmlValue(xml, "UDN");
                            if (description.getUUID() == null && udn != null) {
                                description.setUUID(udn.replace("uuid:", ""));
                            }
                        }
                        description.setApplicationURL(connection.getResponseHeader("Application-URL"));
                    } catch (Exception ignored) {
                    }
                }
                addService(description);
            }
        });
    }

    // ---------------------------------------------------------------- mDNS

    private void startMdns() {
        try {
            InetAddress address = ZeroconfDiscoveryProvider.localAddress();
            JmDNS dns = address != null ? JmDNS.create(address) : JmDNS.create();
            if (!running) {
                dns.close();
                return;
            }
            jmdns = dns;
            for (final DiscoveryFilter filter : MDNS_FILTERS) {
                ServiceListener listener = new ServiceListener() {
                    @Override
                    public void serviceAdded(ServiceEvent event) {
                        event.getDNS().requestServiceInfo(event.getType(), event.getName(), 3000);
                    }

                    // Lost services are ignored here, and no code in this stub calls
                    // onDeviceRemoved, while the Connect SDK passes a lost service on and reports
                    // onDeviceRemoved once a device has no services left.
                    @Override
                    public void serviceRemoved(ServiceEvent event) {
                    }

                    @Override
                    public void serviceResolved(ServiceEvent event) {
                        ServiceInfo info = event.getInfo();
                        Inet4Address[] addresses = info.getInet4Addresses();
                        if (addresses == null || addresses.length == 0) {
                            return;
                        }
                        String ip = addresses[0].getHostAddress();
                        ServiceDescription description = new ServiceDescription(filter.getServiceFilter(), null, ip);
                        description.setServiceID(filter.getServiceId());
                        description.setPort(info.getPort());
                        description.setFriendlyName(info.getName());
                        String model = info.getPropertyString("md");
                        if (model != null) {
                            description.setModelName(model);
                        }
                        addService(description);
                    }
                };
                mdnsListeners.add(listener);
                dns.addServiceListener(filter.getServiceFilter(), listener);
            }
        } catch (Exception ignored) {
        }
    }

    // ---------------------------------------------------------------- devices

    private static DeviceService createService(ServiceDescription description) {
        ServiceConfig config = new ServiceConfig(description.getUUID() != null ? description.getUUID() : description.getIpAddress());
        String id = description.getServiceID();
        if (WebOSService.ID.equals(id)) {
            return new WebOSService(description, config);
        } else if (SonyService.ID.equals(id)) {
            return new SonyService(description, config);
        } else if (PanasonicService.ID.equals(id)) {
            return new PanasonicService(description, config);
        } else if (PhilipsService.ID.equals(id)) {
            return new PhilipsService(description, config);
        }
        return new GenericService(description, config);
    }

    /** Adds a discovered service to its device (one per IP) and schedules the device's announcement. */
    void addService(ServiceDescription description) {
        if (!running || description.getIpAddress() == null) {
            return;
        }
        final String ip = description.getIpAddress();
        description.setLastDetection(System.currentTimeMillis());
        ConnectableDevice device;
        boolean isNew = false;
        synchronized (devices) {
            device = devices.get(ip);
            if (device == null) {
                device = new ConnectableDevice(ip);
                devices.put(ip, device);
                isNew = true;
            }
        }
        boolean known = device.getServiceByName(description.getServiceID()) != null;
        if (!known) {
            device.addService(createService(description));
        }
        final ConnectableDevice target = device;
        if (isNew) {
            // Answers for one TV arrive in a burst; the device is announced once they have settled.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Connect SDK calls onDeviceAdded as soon as a device's first service
                        // is found; here it comes SETTLE_MS (2.5 s) later. Services found in that
                        // window are already on the device by then and get no onDeviceUpdated of
                        // their own, because the IP address is not yet in announced.
                        Thread.sleep(SETTLE_MS);
                    } catch (InterruptedException ignored) {
                    }
                    if (!running) {
                        devices.remove(ip);
                        return;
                    }
                    announced.add(ip);
                    Util.runOnUI(new Runnable() {
                        @Override
                        public void run() {
                            for (DiscoveryManagerListener listener : listeners) {
                                listener.onDeviceAdded(DiscoveryManager.this, target);
                            }
                        }
                    });
                }
            }).start();
        } else if (!known && announced.contains(ip)) {
            Util.runOnUI(new Runnable() {
                @Override
                public void run() {
                    for (DiscoveryManagerListener listener : listeners) {
                        listener.onDeviceUpdated(DiscoveryManager.this, target);
                    }
                }
            });
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "DiscoveryManager{running=%s, devices=%d}", running, devices.size());
    }
}
