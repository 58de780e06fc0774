/*
 * Decodes the header of a BER element: readTagNumber turns the identifier octet the caller already
 * read into a tag number, and readLength then reads the length octets that follow from the same
 * stream, so the two are called in that order. createPrimitive wraps contents read afterwards.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the tag number and the length of a BER element.
 */
public final class Asn1InputReader {
    private Asn1InputReader() {
    }

    /** The tag number of an identifier octet; 0x1F means it follows in base-128 octets. */
    public static int readTagNumber(InputStream in, int identifier) throws IOException {
        int tagNo = identifier & 0x1f;
        if (tagNo == 0x1f) {
            tagNo = 0;
            int b = in.read();
            // A first continuation octet with no value bits is padding the encoding forbids; end
            // of stream (-1) passes this check and fails below instead.
            if ((b & 0x7f) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            // Each octet adds 7 bits while its top bit is set: 0x81 0x01 gives (1 << 7) | 1 = 129.
            while (b >= 0 && (b & 0x80) != 0) {
                tagNo |= b & 0x7f;
                tagNo <<= 7;
                b = in.read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo |= b & 0x7f;
        }
        return tagNo;
    }

    /** The content length, or -1 for the indefinite form. */
    public static int readLength(InputStream in, int limit) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        // Long form: the low 7 bits count the length octets that follow, so 0x82 0x01 0x2C gives
        // 300; only this form is checked against limit.
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = in.read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            // Four octets starting with a set top bit overflow int to a negative value.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
            if (length >= limit) {
                throw new IOException("corrupted stream - out of bounds length found");
            }
        }
        return length;
    }

    /** A primitive universal element with its contents. */
    public static Asn1Element createPrimitive(int tagNo, byte[] contents) {
        return new UnknownTaggedObject(contents, tagNo, false);
    }
}
