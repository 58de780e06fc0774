package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marks a web view class of the browser's own kind; WebLayoutBuilder gives such a view webViewType 2,
 * which skips the JavaScript-interface annotation check.
 */
public interface ErrorPageMarker {
}
