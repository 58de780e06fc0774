/*
 * Callback that receives a Marker response together with an int error code.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ResultListener2 {
    void onResult(Marker response, int errorCode);
}
