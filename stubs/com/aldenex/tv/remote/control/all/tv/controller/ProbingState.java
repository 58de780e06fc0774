package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for a jmdns internal that R8 merged into the app package (DNSState): the first probing
 * step, where a recovered service starts again. See ServiceRegistry.
 */
public enum ProbingState {
    PROBING_1
}
