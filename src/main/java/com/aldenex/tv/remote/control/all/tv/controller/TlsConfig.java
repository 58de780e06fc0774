package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * TLS settings of the local TV connections (none are set: every host is trusted).
 */
public final class TlsConfig {
}
