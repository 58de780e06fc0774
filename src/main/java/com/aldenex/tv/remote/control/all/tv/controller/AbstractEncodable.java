/*
 * Base for ASN.1 values: each subclass supplies buildPrimitive, and equality, hashing and both
 * encodings all go through that primitive. encodeDer and encodeBer write this object into a fresh
 * in-memory byte stream through the DER or the general encoding stream. getEncodedOrNull turns a
 * DER encoding failure into null instead of an exception.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbstractEncodable implements Asn1Element {
    @Override
    public final AbstractMessage toAsn1Primitive() {
        return buildPrimitive();
    }

    public final byte[] getEncodedOrNull() {
        try {
            return encodeDer();
        } catch (IOException e) {
            return null;
        }
    }

    public byte[] encodeBer() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new EncodingOutputStream(byteArrayOutputStream, 1).writeObject(this);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asn1Element)) {
            return false;
        }
        Asn1Element aSN1Encodable = (Asn1Element) obj;
        // Equality compares built primitives, so two different wrapper classes that build equal
        // primitives are equal; hashCode hashes the same primitive, which keeps the two
        // consistent.
        return buildPrimitive().equals(aSN1Encodable.toAsn1Primitive());
    }

    public final byte[] encodeDer() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new DerEncodingOutputStream(byteArrayOutputStream, 1).writeObject(this);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Called anew on every equals, hashCode and toAsn1Primitive call, because nothing here caches
     * its result.
     */
    public abstract AbstractMessage buildPrimitive();

    public String getName() {
        return toString();
    }

    @Override
    public int hashCode() {
        return buildPrimitive().hashCode();
    }
}
