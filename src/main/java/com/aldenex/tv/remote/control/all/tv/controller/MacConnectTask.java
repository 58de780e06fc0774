package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Wakes a TV by its MAC address ("AA:BB:CC:DD:EE:FF" or with '-'): kind 3 sends the Wake-on-LAN
 * magic packet (TaskRunnable kind 23) on the calling (background) thread.
 */
public final class MacConnectTask implements Runnable {
    public final String macAddress;
    public final int kind;

    public MacConnectTask(String macAddress, int kind) {
        this.macAddress = macAddress;
        this.kind = kind;
    }

    @Override
    public void run() {
        String[] parts = this.macAddress.split("[:-]");
        if (parts.length != 6) {
            return;
        }
        byte[] mac = new byte[6];
        try {
            for (int i = 0; i < 6; i++) {
                mac[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return;
        }
        new TaskRunnable(23, mac, BaseApplication.instance).run();
    }
}
