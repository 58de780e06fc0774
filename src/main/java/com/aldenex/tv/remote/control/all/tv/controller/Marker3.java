/*
 * An empty marker interface; implementing it adds no members and no behavior.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Marker3 {
}
