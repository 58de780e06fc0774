/* Stand-in for protobuf's TextFormatEscaper.ByteSequence (package-private in protobuf-javalite): a read-only byte view ByteArrayView / ByteStringAccessor implement. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
