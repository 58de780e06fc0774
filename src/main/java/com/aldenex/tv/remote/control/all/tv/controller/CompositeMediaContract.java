/*
 * Joins the media and control contracts into one type and exposes a shared default instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface CompositeMediaContract extends MediaContract, ControlContract {

    // Default instance (Kotlin companion object)
    CompositeMediaContractDefaults DEFAULT = CompositeMediaContractDefaults.INSTANCE;
}
