/*
 * An abstract base with no members that serves only as a common supertype.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class LogRequestBase {}
