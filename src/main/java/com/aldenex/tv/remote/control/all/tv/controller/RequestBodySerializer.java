/*
 * A serializer contract that also exposes serializers for its child elements and its type
 * parameters.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RequestBodySerializer extends FieldInfo {
   FieldInfo[] childSerializers();

   FieldInfo[] typeParametersSerializers();
}
