package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public class Asn1Utf8String
        extends Value
        implements Asn1StringValue {
    public final String string;

    /**
     * Returns an instance from the passed in object.
     *
     * @param obj an instance of this class or an object that can be converted into one.
     * @return an instance of this class.
     * @throws IllegalArgumentException if the object cannot be converted.
     */
    public static Asn1Utf8String getInstance(
            Asn1Encodable obj) {
        if (obj == null || obj instanceof Asn1Utf8String) {
            return (Asn1Utf8String) obj;
        }

        if (obj instanceof OctetValue) {
            return new Asn1Utf8String(((OctetValue) obj).getOctets());
        }

        if (obj instanceof TaggedValue) {
            return getInstance(((TaggedValue) obj).getKey());
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * Builds the string from single-byte characters.
     */
    public Asn1Utf8String(byte[] string) {
        // Each byte becomes the char with the same unsigned value, 0 to 255. Multi-byte UTF-8
        // sequences are not combined.
        char[] cs = new char[string.length];

        for (int i = 0; i != cs.length; i++) {
            cs[i] = (char) (string[i] & 0xff);
        }

        this.string = new String(cs);
    }

    public Asn1Utf8String(
            String string) {
        // Null is rejected here, so string is never null and hashCode and asn1Equals need no null
        // checks.
        if (string == null) {
            throw new NullPointerException("string cannot be null");
        }
        this.string = string;
    }

    @Override
    public final String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }

    @Override
    public final void encode(ProtoWriter out)
            throws IOException {
        // Only the low 8 bits of each char are written: 'é' (0xE9) survives, while U+20AC is
        // written as 0xAC.
        char[] string = this.string.toCharArray();
        byte[] bs = new byte[string.length];

        for (int i = 0; i != bs.length; i++) {
            bs[i] = (byte) string[i];
        }
        // 22 is the ASN.1 IA5String tag
        out.writeEncoded(22, bs);
    }

    @Override
    public final boolean asn1Equals(
            AbstractMessage _other) {
        // Matches only another instance of this class holding the same text.
        if (!(_other instanceof Asn1Utf8String)) {
            return false;
        }

        Asn1Utf8String other = (Asn1Utf8String) _other;

        return this.string.equals(other.string);
    }
}
