/*
 * Five named buffering policies, chosen by constant, with no behavior attached.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum BufferPolicy {

    MISSING,

    ERROR,

    BUFFER,

    DROP,

    LATEST
}
