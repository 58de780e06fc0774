/*
 * Contract for a provider that hands out an AdAdapter configuration.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ConfigProvider extends BaseProvider {
    AdAdapter getConfig();
}
