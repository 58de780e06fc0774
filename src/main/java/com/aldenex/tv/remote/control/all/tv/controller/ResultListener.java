/*
 * Marker interface adding no members to LoadCallback, usable wherever a LoadCallback is expected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ResultListener extends LoadCallback {
}
