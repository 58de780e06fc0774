package com.aldenex.tv.remote.control.all.tv.controller;

/* Outcome of a runtime permission request reported to a PermissionListener. */
public enum PermissionStatus {
    DENIED;
}
