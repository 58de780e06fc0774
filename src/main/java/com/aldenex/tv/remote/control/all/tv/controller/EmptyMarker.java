/*
 * Declares a marker type with no members, adding a type but no behaviour.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface EmptyMarker {
}
