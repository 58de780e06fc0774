/*
 * Wraps an encodable value under a context-specific tag number and writes it with ASN.1 tagging.
 * Explicit tagging keeps the inner encoding whole inside a new constructed header; implicit
 * tagging replaces the inner identifier byte. Equality and hashing go by the tag and the value's
 * primitive form.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public class TaggedValue extends Value {
    public boolean extended;
    public int tag;
    public EncodableValue value;

    public TaggedValue(int tag, EncodableValue value) {
        this.extended = true;
        this.value = null;
        this.tag = tag;
        this.value = value;
    }

    public TaggedValue(boolean explicit, int tag, EncodableValue value) {
        this.extended = true;
        this.value = null;
        // A ChoiceMarker value is always tagged explicitly, because an implicit tag would
        // overwrite the identifier that tells which choice is present.
        if (value instanceof ChoiceMarker) {
            this.extended = true;
        } else {
            this.extended = explicit;
        }
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void writeTo(ProtoWriter protoWriter) throws IOException {
        byte[] encoded = this.value.toPrimitive().encode();
        if (this.extended) {
            protoWriter.writeEncoded(160, this.tag, encoded);
        } else {
            // 0x20 marks a constructed inner encoding
            protoWriter.writeTag((encoded[0] & 0x20) != 0 ? 160 : 128, this.tag);
            protoWriter.write(encoded, 1, encoded.length - 1);
        }
    }

    @Override
    public final int hashCode() {
        int tag = this.tag;
        EncodableValue value = this.value;
        return value != null ? tag ^ value.hashCode() : tag;
    }

    @Override
    public final boolean isEqualTo(AbstractMessage other) {
        if (!(other instanceof TaggedValue)) {
            return false;
        }
        TaggedValue tv2 = (TaggedValue) other;
        if (this.tag != tv2.tag || this.extended != tv2.extended) {
            return false;
        }
        EncodableValue otherValue = tv2.value;
        EncodableValue ownValue = this.value;
        if (ownValue == null) {
            return otherValue == null;
        }
        return ownValue.toPrimitive().equals(otherValue.toPrimitive());
    }

    public final AbstractMessage getKey() {
        EncodableValue value = this.value;
        if (value != null) {
            return value.toPrimitive();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "[" + this.tag + "]" + this.value;
    }
}
