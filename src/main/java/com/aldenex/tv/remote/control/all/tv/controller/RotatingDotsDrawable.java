/*
 * Draws the twelve dot sprites that createChildren makes as a ring. Every child gets the same
 * square at the top centre of the bounds, and drawChildren rotates the canvas around the centre
 * before each one so the copies fan out evenly. variant picks how the dots start: scale 0 for
 * variant 0, alpha 0 otherwise. Each dot's animation delay grows by 100 per position.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;

public final class RotatingDotsDrawable extends SpriteGroupDrawable {

    public final int variant;

    public RotatingDotsDrawable(int i) {
        this.variant = i;
    }

    @Override
    public final void drawChildren(Canvas canvas) {
        for (int i = 0; i < childCount(); i++) {
            PropertyKey i2 = childAt(i);
            int save = canvas.save();
            // The angle uses integer math, i * 360 / childCount; with 12 children, dot 3 turns 90
            // degrees. save and restoreToCount keep each rotation from piling onto the next.
            canvas.rotate((i * 360) / childCount(), (float) getBounds().centerX(), (float) getBounds().centerY());
            i2.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final PropertyKey[] createChildren() {
        switch (this.variant) {
            case 0:
                DotSprite[] ocArr = new DotSprite[12];
                for (int i = 0; i < 12; i++) {
                    DotSprite oc = new DotSprite(1, false);
                    oc.applyScale(0.0f);
                    ocArr[i] = oc;
                    // Below API 24 every delay is shifted back by 1200, so dot 3 gets -900 instead
                    // of 300.
                    if (Build.VERSION.SDK_INT >= 24) {
                        oc.animationDelay = i * 100;
                    } else {
                        oc.animationDelay = (i * 100) - 1200;
                    }
                }
                return ocArr;
            default:
                DotSprite[] ocArr2 = new DotSprite[12];
                for (int i2 = 0; i2 < 12; i2++) {
                    // Differs from variant 0 only in the sprite's first argument (3) and in
                    // starting hidden by alpha rather than scale.
                    DotSprite oc2 = new DotSprite(3, false);
                    oc2.setAlpha(0);
                    ocArr2[i2] = oc2;
                    if (Build.VERSION.SDK_INT >= 24) {
                        oc2.animationDelay = i2 * 100;
                    } else {
                        oc2.animationDelay = (i2 * 100) - 1200;
                    }
                }
                return ocArr2;
        }
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect a2 = PropertyKey.clipSquare(rect);
        // Dot size comes from the square's side. A side of 360 gives 360 * π / about 3.6 / 12 ≈
        // 26, so each dot spans centerX-26 to centerX+26 and runs 52 pixels down from top.
        int width = (int) ((((double) a2.width()) * 3.141592653589793d) / 3.5999999046325684d / childCount());
        int centerX = a2.centerX() - width;
        int centerX2 = a2.centerX() + width;
        for (int i = 0; i < childCount(); i++) {
            PropertyKey i2 = childAt(i);
            int i3 = a2.top;
            i2.setDrawBounds(centerX, i3, centerX2, (width * 2) + i3);
        }
    }
}
