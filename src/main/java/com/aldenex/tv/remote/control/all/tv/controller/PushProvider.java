/*
 * An enum of push providers: either UNKNOWN or ANDROID_FIREBASE.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public enum PushProvider {
  UNKNOWN,
  ANDROID_FIREBASE;

  PushProvider() {
  }
}
