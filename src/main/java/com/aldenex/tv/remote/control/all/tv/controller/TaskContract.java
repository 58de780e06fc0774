package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the key files found for a remote (see ArchiveListener).
 */
public interface TaskContract extends ArchiveListener {
}
