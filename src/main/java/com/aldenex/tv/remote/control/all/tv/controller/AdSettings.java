package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Settings node of an ad controller (the app configuration, a cache policy, ...).
 */
public interface AdSettings {
}
