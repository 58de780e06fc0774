/*
 * A one-value enum naming the path merge mode MergePathsApi19.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum PathMergeMode {
    MergePathsApi19;

    PathMergeMode() {
    }
}
