/*
 * Companion exposing serializer(), which always returns the single Serializer4 instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SerializerCompanion4 {
   private SerializerCompanion4() {
   }

   public SerializerCompanion4(DefaultConstructorMarker marker) {
      this();
   }

   public final FieldInfo serializer() {
      return Serializer4.INSTANCE;
   }
}
