package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An animation made from a list of keyframes.
 */
public interface FrameAnimation {
}
