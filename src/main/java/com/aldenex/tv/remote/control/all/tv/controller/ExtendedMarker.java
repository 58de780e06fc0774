package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members beyond those inherited from SupportCallback.
 */
public interface ExtendedMarker extends SupportCallback
{
}
