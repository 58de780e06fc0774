/*
 * Event record holding a transport name, an optional integer code, an encoded payload, two
 * timestamps and a metadata map whose values are read as strings. The metadata getters fall back
 * to an empty string or 0 when a key is absent. toBuilder copies every field into a fresh
 * EventBuilder. equals and hashCode cover all six fields, so events with the same content compare
 * and hash alike.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

public final class EventInternal {

    public final String transportName;
    /**
     * code is the only field that equals and hashCode treat as possibly null.
     */
    public final Integer code;
    public final EventPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final HashMap autoMetadata;

    public EventInternal(String transportName, Integer code, EventPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getMetadataString(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        return str2 == null ? "" : str2;
    }

    public final int getMetadataInt(String str) {
        String str2 = (String) this.autoMetadata.get(str);
        if (str2 == null) {
            return 0;
        }
        // A present but non-numeric value makes Integer.valueOf throw NumberFormatException; only
        // an absent key gives 0.
        return Integer.valueOf(str2).intValue();
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        String str = this.transportName;
        // transportName is checked before encodedPayload, so when both are null the message names
        // transportName.
        if (str != null) {
            builder.transportName = str;
            builder.code = this.code;
            EventPayload payload = this.encodedPayload;
            if (payload != null) {
                builder.encodedPayload = payload;
                builder.eventMillis = this.eventMillis;
                builder.uptimeMillis = this.uptimeMillis;
                // The metadata map is copied, so changes made through the builder leave this
                // event's map untouched.
                builder.autoMetadata = new HashMap(this.autoMetadata);
                return builder;
            }
            throw new NullPointerException("Null encodedPayload");
        }
        throw new NullPointerException("Null transportName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) obj;
            // transportName, encodedPayload and autoMetadata are dereferenced directly here; only
            // code gets a null-aware comparison.
            if (this.transportName.equals(eventInternal.transportName)) {
                Integer num = this.code;
                if (num == null) {
                    if (eventInternal.code != null) {
                        return false;
                    }
                } else if (!num.equals(eventInternal.code)) {
                    return false;
                }
                if (this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003. A null code contributes
        // 0.
        int hashCode = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer num = this.code;
        int hashCode2 = num == null ? 0 : num.hashCode();
        long eventTime = this.eventMillis;
        long uptime = this.uptimeMillis;
        // Each long is reduced to an int by XOR-ing its high 32 bits into its low 32 bits. For
        // example, an eventMillis of 2^32 + 5 contributes 1 ^ 5 = 4.
        return ((((((this.encodedPayload.hashCode() ^ ((hashCode ^ hashCode2) * 1000003)) * 1000003) ^ ((int) ((eventTime >>> 32) ^ eventTime))) * 1000003) ^ ((int) ((uptime >>> 32) ^ uptime))) * 1000003) ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
