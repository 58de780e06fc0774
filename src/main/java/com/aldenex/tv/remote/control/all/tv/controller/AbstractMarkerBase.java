/*
 * Empty abstract base type with no members, so subclasses inherit nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class AbstractMarkerBase {
}
