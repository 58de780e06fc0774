/*
 * A message value wrapping a String. Equality, hashing and toString all use the string, and
 * writeTo hands its bytes to the coder together with 18.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class StringValue extends Value implements StringSource {
   public String value;

   @Override
   public final String getValue() {
      return this.value;
   }

   @Override
   public final void writeTo(OutputBuffer coder) throws IOException {
      char[] data = this.value.toCharArray();
      byte[] bytes = new byte[data.length];

      // Each char is cast to one byte, which keeps only its low 8 bits: 'A' (65) stays 65, but a
      // char above 255 loses its high bits.
      for(int i = 0; i != data.length; ++i) {
         bytes[i] = (byte)data[i];
      }

      coder.writeEncoded(18, bytes);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final boolean equalsValue(AbstractMessage value) {
      // Any argument that is not a StringValue, null included, compares unequal.
      if (!(value instanceof StringValue)) {
         return false;
      } else {
         String s = ((StringValue)value).value;
         return this.value.equals(s);
      }
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
