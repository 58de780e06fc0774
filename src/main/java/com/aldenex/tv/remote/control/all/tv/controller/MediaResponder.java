/*
 * Declares a type that adds no members beyond those of LoadCallback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface MediaResponder extends LoadCallback {

}
