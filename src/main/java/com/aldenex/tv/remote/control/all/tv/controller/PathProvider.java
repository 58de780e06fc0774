/*
 * Render content that can supply its outline as an Android Path.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Path;

public interface PathProvider extends RenderContent {

    Path getPath();
}
