package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.Job;

/**
 * Adds no members to Job; it only narrows the type.
 */
public interface JobSource extends Job {
}
