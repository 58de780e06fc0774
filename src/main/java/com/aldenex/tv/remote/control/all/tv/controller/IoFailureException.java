/*
 * IOException subclass that carries only a message, with no cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class IoFailureException extends IOException
{
    public IoFailureException(final String message) {
        super(message);
    }
}
