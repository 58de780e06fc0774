/*
 * Empty interface declaring no methods; implementing it adds only the type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MarkerType {}
