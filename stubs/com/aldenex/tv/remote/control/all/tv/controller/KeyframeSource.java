package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface KeyframeSource {
    default com.aldenex.tv.remote.control.all.tv.controller.AnimationKeyframe getCurrentKeyframe() { return null; }
    default boolean isCachedValueEnabled(float p0) { return false; }
    default float getEndProgress() { return 0f; }
    default boolean isValueChanged(float p0) { return false; }
    default float getStartDelayProgress() { return 0f; }
    default com.aldenex.tv.remote.control.all.tv.controller.FrameAnimation createAnimation() { return null; }
    default java.util.List getKeyframes() { return java.util.Collections.emptyList(); }
    default boolean isStatic() { return false; }
}
