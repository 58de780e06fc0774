package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The app's ad configuration as AllRemoteApp builds it at start (see AppConfig).
 */
public final class AdLoadConfig extends AppConfig {
}
