/*
 * Empty abstract base class that declares no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractMarker {
}
