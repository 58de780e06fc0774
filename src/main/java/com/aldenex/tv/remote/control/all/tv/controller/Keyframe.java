/*
 * Mutable holder for one animation keyframe: start and end values and times, tangents and an
 * easing factor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class Keyframe {
    public float easing;
    public float endTangent;
    public Object endValue;
    public float startTangent;
    public float startTime;
    public float endTime;
    public Object startValue;
}
