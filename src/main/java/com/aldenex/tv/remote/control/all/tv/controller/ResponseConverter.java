package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

/**
 * Converts one object into another; I/O failures surface as IOException.
 */
public interface ResponseConverter {
    Object convert(Object object) throws IOException;
}
