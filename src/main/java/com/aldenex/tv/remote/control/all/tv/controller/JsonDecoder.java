package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A decoder of the JSON format (kotlinx-serialization's JsonDecoder, in the app's copy). Serializers
 * that only work with JSON check for it (CommonUtils.asJsonDecoder); no JSON format is part of the
 * app's copy, so nothing implements it.
 */
public interface JsonDecoder extends ValueReader {
}
