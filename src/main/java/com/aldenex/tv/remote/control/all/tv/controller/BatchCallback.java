/*
 * Callback that receives a launch error together with a list of items.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public interface BatchCallback {

    void onItemsReady(LaunchError launchError, List list);
}
