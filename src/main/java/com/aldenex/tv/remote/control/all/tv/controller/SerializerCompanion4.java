package com.aldenex.tv.remote.control.all.tv.controller;

public final class SerializerCompanion4 {
   private SerializerCompanion4() {
   }

   public SerializerCompanion4(ConstructorMarker marker) {
      this();
   }

   public final FieldInfo serializer() {
      return Serializer4.INSTANCE;
   }
}
