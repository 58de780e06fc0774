package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marker role of the merged ActionDispatcher; it declares no members.
 */
public interface ActionSource {
}
