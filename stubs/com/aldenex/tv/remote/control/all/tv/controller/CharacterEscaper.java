/* Stand-in for the code-point escaper base (commons-text CodePointTranslator-like, R8-renamed) NumericEntityEscaper extends: one abstract step. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CharacterEscaper {
    /** Writes the escaped form of codePoint and returns true, or returns false to leave it alone. */
    public abstract boolean escape(int codePoint, StringWriter writer) throws IOException;
}
