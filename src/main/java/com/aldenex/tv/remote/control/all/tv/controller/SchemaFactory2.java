/*
 * Supplies a ProtoSchema for a given message class, generic over the message type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface SchemaFactory2 {
  <T> ProtoSchema createSchema(Class<T> messageType);
}
