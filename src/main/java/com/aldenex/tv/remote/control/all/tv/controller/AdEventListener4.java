package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Declares no members of its own; it only extends MarkerContract.
 */
public interface AdEventListener4 extends MarkerContract {
}
