package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An entry of a manager's request table.
 */
public abstract class RequestEntry {
}
