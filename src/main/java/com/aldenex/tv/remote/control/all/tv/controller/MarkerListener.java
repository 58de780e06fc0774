/*
 * Extends MarkerContract and declares no members of its own.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MarkerListener extends MarkerContract {
}
