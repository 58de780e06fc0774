package com.aldenex.tv.remote.control.all.tv.controller;

/** Marks the screens on whose return to the front the purchases are checked again. */
public interface ActivityCallback {
}
