package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the TV's external inputs (HDMI, AV...).
 */
public interface InputListCallback extends LoadCallback {
}
