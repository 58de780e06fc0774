/* Stand-in for lottie's Content interface that PathProvider (lottie PathContent) extends, in the app's renamed copy; no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RenderContent {
}
