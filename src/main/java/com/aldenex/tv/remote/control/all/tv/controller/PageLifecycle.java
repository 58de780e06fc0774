package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marks the app's screens (BaseActivity, MvpBaseActivity, MvpBaseFragment); it adds no members.
 */
public interface PageLifecycle {
}
