/*
 * Writes values in protobuf wire format to an output stream. writeValue dispatches on type:
 * strings and byte arrays become length-delimited fields, doubles and floats become little-endian
 * fixed-width fields, other numbers, booleans and enums become varints, collections become
 * repeated fields and maps become repeated entry messages. Types found in valueEncoders are
 * written as nested messages, those in objectEncoders get the shared fieldContext, and anything
 * else goes to the fallback encoder. Field numbers come from each field's TU annotation, and
 * skipDefault drops zero or empty values.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ZM {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Hp KEY_FIELD;
    public static final Hp VALUE_FIELD;
    public static final eB MAP_ENTRY_ENCODER;
    /**
     * Shared mutable context for objectEncoders; writeValue sets its a, c and b fields before each
     * use.
     */
    public final VU fieldContext;
    /**
     * Not final because writeLengthDelimited swaps in a counting stream for its size pass.
     */
    public OutputStream output;
    public final HashMap valueEncoders;
    public final HashMap objectEncoders;
    public final eB fallbackEncoder;

    public ProtobufWriter(ByteArrayOutputStream output, HashMap valueEncoders, HashMap objectEncoders, eB fallbackEncoder) {
        this.fieldContext = new VU(this);
        this.output = output;
        this.valueEncoders = valueEncoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the field number from the field's TU annotation; a field without one throws ho.
     */
    public static int tagFor(Hp field) {
        TU config;
        if ((config = (TU) ((Annotation) field.b.get(TU.class))) == null) {
            throw new ho("Field has no @Protobuf config");
        } else {
            return ((g6) config).b;
        }
    }

    @Override
    public final ZM a(Hp field, Object value) throws IOException {
        this.writeValue(field, value, true);
        return this;
    }

    /**
     * Wire type 0, so field 2 gives tag byte 0x10 followed by the value's varint.
     */
    public final void writeIntField(Hp field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            TU config;
            if ((config = (TU) ((Annotation) field.b.get(TU.class))) == null) {
                throw new ho("Field has no @Protobuf config");
            } else {
                this.writeVarint32(((g6) config).b << 3);
                this.writeVarint32(value);
            }
        }
    }

    public final void writeValue(Hp field, Object value, boolean skipDefault) throws IOException {
        // Null values are never written, whatever skipDefault says.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (skipDefault && sequence.length() == 0) {
                return;
            }
            // Wire type 2: for field 1 the string "hi" becomes 0A 02 68 69, that is tag, UTF-8
            // byte length and bytes.
            this.writeVarint32(tagFor(field) << 3 | 2);
            byte[] bytes = sequence.toString().getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }

        if (value instanceof Collection) {
            // Each element is written as its own field with skipDefault off, so zeros and empty
            // strings inside a collection are kept.
            for (Object item : (Collection) value) {
                this.writeValue(field, item, false);
            }
            return;
        }

        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes one nested message under this field, with key as field 1 and
                // value as field 2.
                this.writeLengthDelimited(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return;
        }

        if (value instanceof Double) {
            double doubleValue = (Double) value;
            // Negative zero equals 0.0 here, so it is also skipped when skipDefault is set.
            if (!skipDefault || doubleValue != 0.0D) {
                this.writeVarint32(tagFor(field) << 3 | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
            return;
        }

        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
                // Wire type 5 followed by 4 little-endian bytes.
                this.writeVarint32(tagFor(field) << 3 | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }

        if (value instanceof Number) {
            // Every other Number goes through longValue, so a negative int is sign-extended and
            // takes ten varint bytes.
            long longValue = ((Number) value).longValue();
            if (!skipDefault || longValue != 0L) {
                TU config;
                if ((config = (TU) ((Annotation) field.b.get(TU.class))) == null) {
                    throw new ho("Field has no @Protobuf config");
                }

                this.writeVarint32(((g6) config).b << 3);
                this.writeVarint64(longValue);
            }
            return;
        }

        if (value instanceof Boolean) {
            // true becomes 1 and false becomes 0, and false is dropped when skipDefault is set.
            this.writeIntField(field, (Boolean) value ? 1 : 0, skipDefault);
            return;
        }

        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            this.writeVarint32(tagFor(field) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }

        // Lookup uses the exact runtime class, so a subclass of a registered type does not match.
        YM encoder = (YM) this.valueEncoders.get(value.getClass());
        if (encoder != null) {
            this.writeLengthDelimited(encoder, field, value, skipDefault);
            return;
        }

        // These encoders write straight into this writer through fieldContext instead of into a
        // nested length-prefixed message.
        ao valueEncoder = (kb0) this.objectEncoders.get(value.getClass());
        if (valueEncoder != null) {
            VU context = this.fieldContext;
            context.a = false;
            context.c = field;
            context.b = skipDefault;
            valueEncoder.a(value, context);
            return;
        }

        if (value instanceof QU) {
            // QU values use getNumber and enums use ordinal, both with skipDefault forced on, so a
            // value of 0 is never written.
            this.writeIntField(field, ((QU) value).getNumber(), true);
            return;
        }

        if (value instanceof Enum) {
            this.writeIntField(field, ((Enum) value).ordinal(), true);
            return;
        }

        // Anything unmatched is written as a nested message by the fallback encoder.
        this.writeLengthDelimited(this.fallbackEncoder, field, value, skipDefault);
    }

    @Override
    public final ZM d(Hp field, long value) throws IOException {
        // Same varint path as writeValue uses for longs, but zero is always skipped.
        if (value != 0L) {
            TU config;
            if ((config = (TU) ((Annotation) field.b.get(TU.class))) == null) {
                throw new ho("Field has no @Protobuf config");
            }

            this.writeVarint32(((g6) config).b << 3);
            this.writeVarint64(value);
        }
        return this;
    }

    @Override
    public final ZM e(Hp field, int value) throws IOException {
        // Zero is always skipped here.
        this.writeIntField(field, value, true);
        return this;
    }

    // Encodes once into a counting stream to learn the length, then writes tag, length and the real bytes.
    public final void writeLengthDelimited(YM encoder, Hp field, Object value, boolean skipDefault) throws IOException {
        OD counter = new OD();
        counter.a = 0L;
        long length;
        try {
            // The real stream is restored in finally, so a failed size pass still leaves output
            // pointing at it.
            OutputStream previous = this.output;
            this.output = counter;
            try {
                encoder.a(value, this);
            } finally {
                this.output = previous;
            }
            length = counter.a;
        } catch (Throwable e) {
            try {
                counter.close();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        counter.close();
        // An empty nested message is dropped when skipDefault is set; otherwise it is written as
        // tag plus length 0.
        if (skipDefault && length == 0L) {
            return;
        }
        this.writeVarint32(tagFor(field) << 3 | 2);
        this.writeVarint64(length);
        // The encoder runs a second time, so it must write the same bytes as on the counting pass
        // or the length prefix will not match.
        encoder.a(value, this);
    }

    /**
     * Writes 7 bits per byte, low group first, setting the high bit on every byte but the last:
     * 300 becomes AC 02.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.output.write(value & 127 | 128);
            // The unsigned shift lets a negative int finish after five bytes.
            value >>>= 7;
        }

        this.output.write(value & 127);
    }

    /**
     * Same scheme over 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((value & -128L) != 0L) {
            this.output.write((int) value & 127 | 128);
            value >>>= 7;
        }

        this.output.write((int) value & 127);
    }

    static {
        // The entry message uses field number 1 for the key and field number 2 for the value.
        KEY_FIELD = new Hp("key", KH.q(KH.o(TU.class, new g6(1))));
        VALUE_FIELD = new Hp("value", KH.q(KH.o(TU.class, new g6(2))));
        MAP_ENTRY_ENCODER = new eB(1);
    }
}
