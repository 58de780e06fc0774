package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An encoder of the JSON format (kotlinx-serialization's JsonEncoder, in the app's copy). Serializers
 * that only work with JSON check for it (CommonUtils.asJsonEncoder); no JSON format is part of the
 * app's copy, so nothing implements it.
 */
public interface JsonEncoder extends ValueWriter {
}
