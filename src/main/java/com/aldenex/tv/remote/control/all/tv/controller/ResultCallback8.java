/*
 * Callback that receives a single LinkItem result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ResultCallback8 {
    void onResult(LinkItem responseLink2);
}
