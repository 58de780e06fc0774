/*
 * Cloneable, serializable interface whose write takes an Element, an index and a flag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

public interface Reference2 extends Cloneable, Serializable {
    void write(Element element, int index, boolean flag);
}
