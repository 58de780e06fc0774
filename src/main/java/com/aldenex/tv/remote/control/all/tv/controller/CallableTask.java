/*
 * Gives the raw Callable type a project name and adds no methods.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
