package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Type named by the R8-merged JsonNode2 (a supertype / parameter type of its merged roles); it
 * declares no members because none are called on it.
 */
public interface JsonValue {
}
