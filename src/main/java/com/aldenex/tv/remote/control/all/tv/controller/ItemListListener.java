package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the list of items parsed from a TV's XML answer.
 */
public interface ItemListListener extends LoadCallback {
}
