/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Marker {
}
