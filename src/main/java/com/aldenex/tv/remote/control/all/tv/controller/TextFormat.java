/*
 * Base text format holding a configuration, a serializers module and a small cache, with a shared
 * Default instance. Decoding parses the whole string through a streaming decoder and then requires
 * the end token, so trailing text fails. Encoding borrows a char buffer from a shared pool, picks
 * a pretty or compact composer according to the configuration, and releases the writer in a
 * finally block.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class TextFormat {

    public static final DefaultTextFormat Default = new DefaultTextFormat(new FormatConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true), JsonNode2.emptyModule);

    public final FormatConfiguration configuration;
    public final UnknownFields serializersModule;
    public final AdManager schemaCache;

    public TextFormat(FormatConfiguration configuration, UnknownFields serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.schemaCache = new AdManager(8);
    }

    public final Object decodeFromString(FieldInfo deserializer, String string) {
        NullChecks.checkParameterNotNull(string, "string");
        JsonReader jsonReader = new JsonReader(string);
        Object o = new StreamingDecoder(this, 1, jsonReader, deserializer.getDescriptor()).decodeValue(deserializer);
        // Any token other than the end-of-input one means text is left over. The error message
        // quotes the character just before the reader's position.
        if (jsonReader.consumeNextToken() == 10) {
            return o;
        }
        JsonReader.fail$default(jsonReader, "Expected EOF after parsing, but had " + string.charAt(jsonReader.position - 1) + " instead", 0, null, 6);
        // fail$default throws, so this throw is never reached; it only ends the method for the
        // compiler.
        throw null;
    }

    public final String encodeToString(FieldInfo serializer, Object value) {
        CharStringWriter writer = new CharStringWriter(1);
        char[] buffer;
        // Reuse a pooled char buffer when one is available.
        synchronized (CharArrayPool.lock) {
            SimpleDeque arrays = CharArrayPool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                // The pool's running character total drops by the size of the buffer taken, which
                // keeps the total in step with the arrays left.
                CharArrayPool.charsTotal -= pooled.length;
                buffer = pooled;
            }
        }
        // When the pool is empty, a fresh 128-character array is used.
        writer.array = buffer == null ? new char[128] : buffer;
        try {
            EncodeMode[] modes = new EncodeMode[EnumValues.values(4).length];
            TextComposer composer = this.configuration.prettyPrint ? new PrettyComposer(writer, this) : new TextComposer(writer);
            new StreamingEncoder(composer, this, 1, modes).encodeValue(serializer, value);
            return writer.toString();
        } finally {
            // release runs whether encoding returns normally or throws.
            writer.release();
        }
    }
}
