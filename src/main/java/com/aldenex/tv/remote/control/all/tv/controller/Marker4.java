/*
 * Empty interface with no members.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Marker4 {
}
