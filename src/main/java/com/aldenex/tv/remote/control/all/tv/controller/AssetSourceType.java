/*
 * Two constants marking an asset source as either ZIP or ASSET.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum AssetSourceType {
    ZIP,
    ASSET
}
