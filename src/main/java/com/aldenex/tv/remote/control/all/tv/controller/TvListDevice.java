/*
 * Value object for one TV in a device list, holding address, display name, brand code and an
 * attached device object. Equality, hashing and the printable form are all built from these four
 * fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Objects;

public final class TvListDevice {
    public final int brand;
    public final String ip;
    public final String name;
    /**
     * The only mutable field. Because it takes part in equals and hashCode, reassigning it changes
     * both for an instance already used as a set element or map key.
     */
    public Object tvDeviceObject;

    public TvListDevice(String ip, String name, int brand, Object tvDeviceObject) {
        this.ip = ip;
        this.name = name;
        this.brand = brand;
        this.tvDeviceObject = tvDeviceObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvListDevice)) {
            return false;
        }
        TvListDevice tvListDevice = (TvListDevice) obj;
        // All four fields must match. Objects.equals accepts null name, ip or device object, and
        // two nulls count as equal.
        return Objects.equals(this.name, tvListDevice.name) && Objects.equals(this.ip, tvListDevice.ip) && this.brand == tvListDevice.brand && Objects.equals(this.tvDeviceObject, tvListDevice.tvDeviceObject);
    }

    /**
     * Hashes brand - 1 instead of brand, or null for 0. Equal devices share the same brand, so the
     * shift still gives equal hashes for equal objects.
     */
    @Override
    public final int hashCode() {
        // brand is stored 1-based; 0 means no brand
        return Objects.hash(this.name, this.ip, this.brand == 0 ? null : Integer.valueOf(this.brand - 1), this.tvDeviceObject);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TvListDevice{ip='");
        sb.append(this.ip);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', brand=");
        String brandName;
        // Codes 1 through 8 map to fixed labels. Code 8 prints uppercase "NULL", while 0 and any
        // other value print lowercase "null".
        switch (this.brand) {
            case 1:
                brandName = "LG";
                break;
            case 2:
                brandName = "SAMSUNG";
                break;
            case 3:
                brandName = "ROKU";
                break;
            case 4:
                brandName = "FIRE";
                break;
            case 5:
                brandName = "GOOGLE";
                break;
            case 6:
                brandName = "TCL";
                break;
            case 7:
                brandName = "OTHER";
                break;
            case 8:
                brandName = "NULL";
                break;
            default:
                brandName = "null";
                break;
        }
        sb.append(brandName);
        sb.append(", tvDeviceObject=");
        // The device object is printed through its own toString, or as "null" when absent, and the
        // closing brace ends the string.
        return sb.append(this.tvDeviceObject).append('}').toString();
    }
}
