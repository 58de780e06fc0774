package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Helpers of the LG Wi-Fi remote: Wake-on-LAN to a saved MAC, and saving a changed TV address.
 */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    /** Broadcasts a Wake-on-LAN magic packet (6 x 0xFF, then the MAC 16 times) to UDP port 9, off the main thread. */
    public static void sendWakeOnLan(Context context, final String mac) {
        final byte[] macBytes = parseMac(mac);
        if (macBytes == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] packet = new byte[6 + 16 * 6];
                for (int i = 0; i < 6; i++) {
                    packet[i] = (byte) 0xff;
                }
                for (int i = 6; i < packet.length; i += 6) {
                    System.arraycopy(macBytes, 0, packet, i, 6);
                }
                DatagramSocket socket = null;
                try {
                    socket = new DatagramSocket();
                    socket.setBroadcast(true);
                    InetAddress broadcast = InetAddress.getByName("255.255.255.255");
                    socket.send(new DatagramPacket(packet, packet.length, broadcast, 9));
                    socket.send(new DatagramPacket(packet, packet.length, broadcast, 7));
                } catch (Exception ignored) {
                } finally {
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }, "WakeOnLan").start();
    }

    static byte[] parseMac(String mac) {
        if (mac == null) {
            return null;
        }
        String[] parts = mac.split("[:\\-]");
        if (parts.length != 6) {
            return null;
        }
        byte[] bytes = new byte[6];
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bytes;
    }

    /** Saves the device's new address through the callback, off the main thread. */
    public static void updateDeviceIp(ConnectableDevice device, UpdateIpCallback callback) {
        new Thread(callback, "UpdateIp").start();
    }
}
