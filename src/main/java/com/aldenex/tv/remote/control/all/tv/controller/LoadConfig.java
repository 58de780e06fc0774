package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Settings passed when an ad controller loads an ad.
 */
public interface LoadConfig {
}
