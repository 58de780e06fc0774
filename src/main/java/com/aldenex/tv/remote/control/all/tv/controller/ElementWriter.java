/*
 * Callback contract for emitting the parts of a structure to a StatusProvider. There is one method
 * per part kind (field, indexed field, node, comment, value, end) and one per value shape:
 * boolean, int, int pair, int triple, long, long pair and object.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ElementWriter {

    void writeBooleanValue(StatusProvider client, boolean value);

    void writeComment(StatusProvider client);

    void writeEnd(StatusProvider client);

    void writeField(StatusProvider client);

    void writeFieldAt(StatusProvider client, int index);

    void writeIntPairValue(StatusProvider client, int first, int second);

    void writeIntTripleValue(StatusProvider client, int first, int second, int third);

    void writeIntValue(StatusProvider client, int value);

    void writeLongPairValue(StatusProvider client, long first, long second);

    void writeLongValue(StatusProvider client, long value);

    void writeNode(StatusProvider client);

    void writeObjectValue(StatusProvider client, ElementValue value);

    void writeValue(StatusProvider client);
}
