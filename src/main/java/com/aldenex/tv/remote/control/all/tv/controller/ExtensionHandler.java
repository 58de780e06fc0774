package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An encoder of one type of the data-transport log payloads (a ValueEncoder).
 */
public interface ExtensionHandler extends ValueEncoder {
}
