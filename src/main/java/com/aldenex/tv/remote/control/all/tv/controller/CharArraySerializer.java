/*
 * Serializes char arrays one element at a time. writeContent sends each char to the encoder.
 * Decoding instead fills a CharArrayBuilder that toBuilder starts from an existing array and
 * readElement appends to.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class CharArraySerializer extends PrimitiveArraySerializer {
   /**
    * Shared instance that uses the char element serializer for each element.
    */
   public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

   public CharArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object o) {
      char[] array = (char[]) o;
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   @Override
   public final Object empty() {
      return new char[0];
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object o, boolean checkIndex) {
      CharArrayBuilder builder = (CharArrayBuilder) o;
      Intrinsics.checkNotNullParameter(builder, "builder");
      char value = decoder.decodeCharElement(descriptor, index);
      dU.c(builder);
      // Stores the char at the current position and then advances it, so elements keep their
      // decode order.
      builder.buffer[builder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object o) {
      char[] array = (char[]) o;
      Intrinsics.checkNotNullParameter(array, "<this>");
      CharArrayBuilder builder = new CharArrayBuilder();
      // The builder takes the given array itself as its buffer, with position set to its length,
      // so later appends go after the chars already there.
      builder.buffer = array;
      builder.position = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object o, int size) {
      char[] content = (char[]) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // Only the first size chars are written, so size must not exceed the array length. The loop
      // index is also the element index passed to the encoder.
      for (int i = 0; i < size; ++i) {
         char value = content[i];
         encoder.encodeCharElement(descriptor, i, value);
      }
   }
}
