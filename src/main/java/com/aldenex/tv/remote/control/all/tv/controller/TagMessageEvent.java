/*
 * Pairs a tag string with a LaunchError billing result; both fields are set once in the
 * constructor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A billing result under a tag.
 */
public final class TagMessageEvent {
    public final String tag;
    public final LaunchError billingResult;

    public TagMessageEvent(String tag, LaunchError result) {
        this.tag = tag;
        this.billingResult = result;
    }
}
