package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Options of an image decode.
 */
public interface ResourceOptions {
}
