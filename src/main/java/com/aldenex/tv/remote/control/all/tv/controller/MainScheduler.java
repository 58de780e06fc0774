/*
 * Marker interface with no members of its own; it only extends MarkerContract.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MainScheduler extends MarkerContract {
}
