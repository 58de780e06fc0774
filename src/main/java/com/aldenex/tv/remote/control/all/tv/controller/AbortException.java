/*
 * Abstract subtype adding nothing to CancellationException, so subclasses count as cancellations.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.CancellationException;

public abstract class AbortException extends CancellationException {
}
