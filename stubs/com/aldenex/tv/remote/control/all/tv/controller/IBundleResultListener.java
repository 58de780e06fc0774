/* Stand-in for the result-listener type of a Google Play services AIDL interface (IBundleCallback.notifyBundle); no members are called. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface IBundleResultListener {
}
