/* Stand-in for the value type ElementWriter.writeObjectValue takes (R8-renamed library internal); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ElementValue {
}
