/*
 * Abstract view of one network interface: subclasses supply its names, description, identifier,
 * hardware address as bytes and as a string, IPv4 and IPv6 addresses, and whether it is up.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.net.Inet4Address;
import java.net.Inet6Address;

public abstract class NetworkInterfaceInfo implements Cloneable {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public abstract String getDescription();

    public abstract Inet4Address[] getInet4Addresses();

    public abstract Inet6Address[] getInet6Addresses();

    public abstract String getDisplayName();

    public abstract String getIdentifier();

    public abstract String getMacAddress();

    public abstract byte[] getHardwareAddress();

    public abstract String getName();

    public abstract boolean isUp();
}
