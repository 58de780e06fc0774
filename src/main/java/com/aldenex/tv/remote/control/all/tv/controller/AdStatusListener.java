package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Actions a remote screen takes when an ad step finishes.
 */
public interface AdStatusListener {
    default void finishWithResult(boolean success) {
    }

}
