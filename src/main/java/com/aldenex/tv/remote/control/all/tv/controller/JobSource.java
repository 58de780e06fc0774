package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members to SuspendJob; it only narrows the type.
 */
public interface JobSource extends SuspendJob {
}
