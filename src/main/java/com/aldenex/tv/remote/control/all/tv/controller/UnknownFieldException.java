package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The input had an element index the serializer does not know.
 */
public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
