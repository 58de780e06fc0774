/*
 * Keyframe for motion along a path between two PointF values. The constructor copies the source
 * keyframe's values, frames and interpolators into the base class, keeps the source for its
 * control points, and builds an android.graphics.Path. The path is a cubic Bezier when control
 * points are present and not both zero, otherwise a straight line.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Path;
import android.graphics.PointF;

public final class MotionPathSegment extends AnimationKeyframe {
    public Path path;
    public final AnimationKeyframe original;

    public MotionPathSegment(AnimationComposition composition, AnimationKeyframe keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.original = keyframe;
        buildPath();
    }

    public final void buildPath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        // Equal start and end points build no path, so path stays as it was, null right after
        // construction.
        boolean isZeroLengthSegment = endValue != null && startValue != null
                && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        if (startValue != null && endValue != null && !isZeroLengthSegment) {
            PointF controlPoint1 = original.controlPoint1;
            PointF controlPoint2 = original.controlPoint2;
            GeometryCache geometry = GeometryUtils.SHARED;
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) endValue;
            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);
            // A curve needs both control points and at least one of nonzero length; otherwise
            // lineTo is used. Control points are offsets from their own end: start (10,20) with
            // controlPoint1 (5,0) gives (15,20), and end (40,20) with controlPoint2 (-5,0) gives
            // (35,20).
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0 || controlPoint2.length() != 0)) {
                float startPoint2X = startPoint.x;
                float c1x = startPoint2X + controlPoint1.x;
                float c1y = (controlPoint1.y + startPoint.y);
                float endPoint2X = endPoint.x;
                float c2x = endPoint2X + controlPoint2.x;
                float c2y = (controlPoint2.y + endPoint.y);
                path.cubicTo(c1x, c1y, c2x, c2y, endPoint.x, endPoint.y);
            } else {
                path.lineTo(endPoint.x, endPoint.y);
            }
            this.path = path;
        }
    }
}
