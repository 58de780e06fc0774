/*
 * Marker interface that extends BaseCallback without adding any methods.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface SupportCallback extends BaseCallback {
}
