package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The LG remote's app grid as its presenter sees it (implemented by LgAppsFragment).
 */
public interface LgAppsView extends MarkerContract {
}
