/*
 * Appendable wrapper that adds two spaces at the start of each line written through it.
 * atLineStart begins true and becomes true again after any write that ends in a newline. The
 * indent is therefore written lazily before the next non-empty write, not right after the newline.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    private final Appendable delegate;
    private boolean atLineStart = true;

    public IndentingAppendable(final Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Appendable append(final char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }

        this.atLineStart = (c == '\n');
        this.delegate.append(c);

        return this;
    }

    @Override
    public Appendable append(final CharSequence csq) throws IOException {
        // A null sequence is treated as empty, so nothing is written and the line state is
        // unchanged.
        final CharSequence safeSequence = csq == null ? "" : csq;

        append(safeSequence, 0, safeSequence.length());

        return this;
    }

    @Override
    public Appendable append(final CharSequence csq,
                             final int start,
                             final int end) throws IOException {
        final CharSequence safeSequence = csq == null ? "" : csq;

        if (this.atLineStart && end > start) {
            this.atLineStart = false;

            this.delegate.append("  ");
        }

        if (end > start) {
            // Only the last character of the range decides the next indent, so writing "a\nb" in
            // one call indents only before 'a'.
            this.atLineStart = safeSequence.charAt(end - 1) == '\n';
        }
        this.delegate.append(safeSequence, start, end);

        return this;
    }
}
