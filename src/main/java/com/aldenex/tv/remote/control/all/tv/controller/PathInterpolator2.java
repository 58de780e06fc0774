/*
 * Computes the animated point for a motion keyframe at a given fraction. A value callback may
 * supply the point first. Failing that, a keyframe without a path yields its start value, and one
 * with a path yields the point at fraction times the path length. The PathMeasure is reset only
 * when the segment changes, and one PointF is reused for every result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathInterpolator2 extends ListBackedModel {
   /**
    * Segment whose path is loaded in pathMeasure; the identity check skips reloading the path on
    * repeated frames of the same segment.
    */
   public MotionPathSegment lastKeyframe;
   public final PathMeasure pathMeasure = new PathMeasure();
   /**
    * Returned by computeValue and overwritten on the next call, so callers must copy it to keep
    * it.
    */
   public final PointF tempPoint = new PointF();
   public final float[] tempPos = new float[2];
   public final float[] tempTan = new float[2];

   public PathInterpolator2(ArrayList list) {
      super(list);
   }

   @Override
   public Object computeValue(Keyframe keyframe, float fraction) {
      MotionPathSegment segment = (MotionPathSegment) keyframe;
      Path path = segment.path;
      ValueCallback callback = this.valueCallback;
      if (callback != null && keyframe.endFrame != null) {
         float endFrame = segment.endFrame;
         // A null result from the callback falls through to the path computation.
         PointF value = (PointF) callback.computeSplit(segment.startFrame, endFrame, (PointF) segment.startValue, (PointF) segment.endValue, this.getLinearProgress(), fraction, this.progress);
         if (value != null) {
            return value;
         }
      }

      if (path == null) {
         return (PointF) keyframe.startValue;
      } else {
         if (this.lastKeyframe != segment) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = segment;
         }

         float length = this.pathMeasure.getLength();
         float distance = fraction * length;
         PathMeasure measure = this.pathMeasure;
         float[] pos = this.tempPos;
         float[] tan = this.tempTan;
         // getPosTan clamps the distance to the path. Example: length 100 and fraction 1.2 give
         // distance 120, so the point is the path end moved by 20 times the tangent.
         measure.getPosTan(distance, pos, tan);
         PointF point = this.tempPoint;
         point.set(pos[0], pos[1]);
         // extrapolate along the tangent when the distance falls outside the path
         if (distance < 0.0F) {
            point.offset(tan[0] * distance, tan[1] * distance);
         } else if (distance > length) {
            float overshoot = distance - length;
            point.offset(tan[0] * overshoot, tan[1] * overshoot);
         }

         return point;
      }
   }
}
