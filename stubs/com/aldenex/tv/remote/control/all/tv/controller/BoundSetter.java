/* Stand-in for the first supertype joined by CompositeCallback (R8-renamed library internal); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BoundSetter {
}
