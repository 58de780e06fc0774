/*
 * Serializes a PlistDict tree into the binary property list layout: a header, each collected
 * object in table order, an offset table, then a trailer. writeTo drives the whole run.
 * requiredVersion rejects any tree it scores above 0, and collectObjects fills objectTable with
 * objects and their indexes. Each object's writeBinary then appends its bytes through writeByte,
 * writeBytes, writeInt and writeHeader. Those helpers advance offset, so the value read just
 * before an object is written is that object's byte position. offsetSize is set from the object
 * count before any object is written, and is later stored in the trailer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BinaryPlistWriter {
    /**
     * Running count of bytes written since construction; writeTo stores it as each object's start
     * position and as the offset table's start.
     */
    public long offset = 0;
    /**
     * Byte width chosen in writeTo from the object count: 1 below 256 objects, 2 below 65536, else
     * 4.
     */
    public int offsetSize;
    public final BufferedOutputStream out;
    /**
     * Maps each collected object to its table index; writeTo writes objects in the map's insertion
     * order but files each start offset under the object's own index.
     */
    public final LinkedHashMap objectTable = new LinkedHashMap();
    public int version = 0;

    public BinaryPlistWriter(ByteArrayOutputStream byteArrayOutputStream, int i) {
        this.version = i;
        this.out = new BufferedOutputStream(byteArrayOutputStream);
    }

    /**
     * Scores a tree. A null node gives 10, and a set gives at least 10 because its loop starts at
     * 10. Dicts and arrays give the highest score among their values or items, or 0 when empty,
     * and any other object gives 0. For example, a dict holding a string and an array containing a
     * null scores 10.
     */
    public static int requiredVersion(PlistObject plistObject) {
        int max;
        int i = 10;
        if (plistObject == null) {
            return 10;
        }
        if (plistObject instanceof PlistDict) {
            Iterator it = ((PlistDict) plistObject).map.values().iterator();
            int i2 = 0;
            while (it.hasNext()) {
                int requiredVersion = requiredVersion((PlistObject) it.next());
                if (requiredVersion > i2) {
                    i2 = requiredVersion;
                }
            }
            return i2;
        }
        if (plistObject instanceof PlistArray) {
            int i3 = 0;
            for (PlistObject plistObject2 : ((PlistArray) plistObject).items) {
                int requiredVersion2 = requiredVersion(plistObject2);
                if (requiredVersion2 > i3) {
                    i3 = requiredVersion2;
                }
            }
            return i3;
        }
        if (!(plistObject instanceof PlistSet)) {
            return 0;
        }
        PlistSet plistSet = (PlistSet) plistObject;
        PlistObject[] plistObjectArr;
        // Copies the elements under the set's lock, so the recursion runs over a snapshot.
        synchronized (plistSet) {
            plistObjectArr = (PlistObject[]) plistSet.set.toArray(new PlistObject[plistSet.count()]);
        }
        int length = plistObjectArr.length;
        for (int i4 = 0; i4 < length; i4++) {
            max = requiredVersion(plistObjectArr[i4]);
            if (max > i) {
                i = max;
            }
        }
        return i;
    }

    public static void writeTo(ByteArrayOutputStream byteArrayOutputStream, PlistDict plistDict) throws IOException {
        int requiredVersion = requiredVersion(plistDict);
        // Any score above 0, meaning any null or set in the tree, makes the tree unwritable here.
        if (requiredVersion > 0) {
            throw new IOException(KH.y("The given property list structure cannot be saved. The required version of the binary format (", requiredVersion != 10 ? requiredVersion != 15 ? requiredVersion == 20 ? "" : "" : "" : "", ") is not yet supported."));
        }
        BinaryPlistWriter binaryPlistWriter = new BinaryPlistWriter(byteArrayOutputStream, requiredVersion);
        binaryPlistWriter.writeBytes(new byte[]{});
        int i = binaryPlistWriter.version;
        if (i != 0) {
            if (i != 10) {
                if (i != 15) {
                    if (i == 20) {
                        binaryPlistWriter.writeBytes(new byte[]{});
                    }
                } else {
                    binaryPlistWriter.writeBytes(new byte[]{});
                }
            } else {
                binaryPlistWriter.writeBytes(new byte[]{});
            }
        } else {
            binaryPlistWriter.writeBytes(new byte[]{});
        }
        // Must run before the size checks below, since they read the table it fills.
        plistDict.collectObjects(binaryPlistWriter);
        LinkedHashMap linkedHashMap = binaryPlistWriter.objectTable;
        int size = linkedHashMap.size();
        // For example, 300 objects give 2-byte references and 70000 give 4.
        int i2 = size < 256 ? 1 : size < 65536 ? 2 : 4;
        binaryPlistWriter.offsetSize = i2;
        int size2 = linkedHashMap.size();
        long[] jArr = new long[size2];
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            PlistObject plistObject = (PlistObject) entry.getKey();
            // Records where this object starts, stored at its own index so the offset table
            // follows index order even though the loop follows insertion order.
            jArr[((Integer) entry.getValue()).intValue()] = binaryPlistWriter.offset;
            // A null key, which LinkedHashMap allows once, is written as the single byte 0.
            if (plistObject == null) {
                binaryPlistWriter.writeByte(0);
            } else {
                plistObject.writeBinary(binaryPlistWriter);
            }
        }
        // j2 is where the offset table begins, and its size picks the width of each table entry;
        // for example, 70000 needs 4 bytes.
        long j2 = binaryPlistWriter.offset;
        if (j2 < 256) {
            i2 = 1;
        } else if (j2 < 65536) {
            i2 = 2;
        } else if (j2 < 4294967296L) {
            i2 = 4;
        } else {
            i2 = 8;
        }
        for (int i3 = 0; i3 < size2; i3++) {
            binaryPlistWriter.writeInt(i2, jArr[i3]);
        }
        // Trailer: six zero bytes, the offset entry width, the reference width, then an 8-byte
        // object count, the 8-byte index of the root dict and the 8-byte table start, 32 bytes in
        // all.
        if (i != 15) {
            binaryPlistWriter.writeBytes(new byte[6]);
            binaryPlistWriter.writeByte(i2);
            binaryPlistWriter.writeByte(binaryPlistWriter.offsetSize);
            binaryPlistWriter.writeInt(8, linkedHashMap.size());
            // Throws NullPointerException if collectObjects did not register the root dict itself.
            binaryPlistWriter.writeInt(8, ((Integer) linkedHashMap.get(plistDict)).intValue());
            binaryPlistWriter.writeInt(8, j2);
        }
        // The BufferedOutputStream holds bytes until this flush; without it the target stream
        // could be left short.
        binaryPlistWriter.out.flush();
    }

    public final int objectIndex(PlistObject plistObject) {
        // Unboxing throws NullPointerException for an object that was never collected.
        return ((Integer) this.objectTable.get(plistObject)).intValue();
    }

    /**
     * OutputStream.write keeps only the low 8 bits, so callers can pass wider values.
     */
    public final void writeByte(int i) throws IOException {
        this.out.write(i);
        this.offset++;
    }

    public final void writeBytes(byte[] bArr) throws IOException {
        this.out.write(bArr);
        this.offset = bArr.length + this.offset;
    }

    /**
     * Writes the low i bytes of j big-endian: writeInt(2, 0x1234) writes 0x12 then 0x34, and
     * higher bytes are dropped.
     */
    public final void writeInt(int i, long j) throws IOException {
        for (int i2 = i - 1; i2 >= 0; i2--) {
            writeByte((int) (j >> (i2 * 8)));
        }
    }

    /**
     * Writes a marker byte with type i in the high nibble and count i2 in the low nibble, so (5,
     * 3) gives 0x53. Counts of 15 or more put 15 in the nibble, then an integer marker 0x10, 0x11
     * or 0x12 and a 1-, 2- or 4-byte count: (5, 20) gives 0x5F, 0x10, 0x14.
     */
    public final void writeHeader(int i, int i2) throws IOException {
        if (i2 < 15) {
            writeByte((i << 4) + i2);
            return;
        }
        int i3 = (i << 4) + 15;
        if (i2 < 256) {
            writeByte(i3);
            writeByte(16);
            writeInt(1, i2);
        } else if (i2 < 65536) {
            writeByte(i3);
            writeByte(17);
            writeInt(2, i2);
        } else {
            writeByte(i3);
            writeByte(18);
            writeInt(4, i2);
        }
    }
}
