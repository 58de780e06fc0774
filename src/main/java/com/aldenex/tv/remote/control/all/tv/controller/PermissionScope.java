package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Where a permission explanation is shown.
 */
public interface PermissionScope {
}
