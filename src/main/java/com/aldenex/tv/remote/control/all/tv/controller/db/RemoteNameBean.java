/*
 * Stores one saved remote as a LitePal model, where each private field maps to a column of the
 * same name, so renaming a field changes which column is read and written. Values go in through
 * the setters and reach the database through the save methods LitePalSupport provides.
 */
package com.aldenex.tv.remote.control.all.tv.controller.db;

import org.litepal.crud.LitePalSupport;

/**
 * A saved remote: its name, the room icon type, "wifi" or "ir", the brand, the TV's IP and MAC, the IR code path.
 */
public class RemoteNameBean extends LitePalSupport {
    private String name;
    private String type;
    private String remote_type;
    private String remote_brand;
    private String ip;
    private String mac;
    private String path;
    /**
     * Primitive, so a remote saved without a call to setUniIr reads back as false, never null.
     */
    private boolean uniIr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemote_type() {
        return remote_type;
    }

    public void setRemote_type(String remote_type) {
        this.remote_type = remote_type;
    }

    public String getRemote_brand() {
        return remote_brand;
    }

    public void setRemote_brand(String remote_brand) {
        this.remote_brand = remote_brand;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isUniIr() {
        return uniIr;
    }

    public void setUniIr(boolean uniIr) {
        this.uniIr = uniIr;
    }
}
