/*
 * Protobuf enum lookup: converts a numeric value to its ErrorCode2 constant by delegating to
 * ErrorCode2.forNumber.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.protobuf.Internal;

public final class EnumNumberMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public ErrorCode2 findValueByNumber(int number) {
        return ErrorCode2.forNumber(number);
    }
}
