/*
 * Draws a circular progress indicator: a full background ring, a progress arc over it in another
 * colour, and the percentage as text in the centre. The constructor reads colours, widths, text
 * sizes, max and start angle from layout attributes. setProgress and setMax change state under the
 * object's lock, and setProgress calls postInvalidate so onDraw repaints from the current fields.
 * onDraw works out all geometry from the view width on each pass.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteTestPage.view;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;


public class TextRoundProgress extends View {
    /**
     * 画笔对象
     */
    public Paint ringPaint, textPaint;
    /**
     * 圆环背景颜色
     */
    public int ringColor;
    public int progressColor;
    /**
     * 进度值
     */
    public int progress;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 中间进度百分比的字符串的颜色
     */
    public int textColor;
    /**
     * 中间进度百分比的字符串的字体大小
     */
    public float textSize;

    public float percentTextSize;
    /**
     * 圆环的宽度
     */
    public float ringWidth;
    /**
     * 进度弧的宽度
     */
    public float progressWidth;
    public Context context;

    /**
     * 进度弧开始的角度
     */
    public int startAngle;

    public TextRoundProgress(Context context) {
        this(context, null);
    }

    public TextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public TextRoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ringPaint = new Paint();
        textPaint = new Paint();

        /**
         * 实例化自定义属性......
         */
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextRoundProgress);
        /**
         * 初始化数据
         */
        ringColor = mTypedArray.getColor(4, Color.RED);
        // Numeric indices are positions in R.styleable.TextRoundProgress, and dimension defaults
        // are in raw pixels. progressWidth falls back to ringWidth, so ringWidth must be read
        // first.
        ringWidth = mTypedArray.getDimension(5, 5);
        progressColor = mTypedArray.getColor(2, Color.GREEN);
        progressWidth = mTypedArray.getDimension(3, ringWidth);
        // read but not used
        mTypedArray.getString(7);
        textColor = mTypedArray.getColor(8, Color.WHITE);
        textSize = mTypedArray.getDimension(10, 11);
        percentTextSize = mTypedArray.getDimension(1, 14);
        max = mTypedArray.getInteger(0, 100);
        startAngle = mTypedArray.getInt(6, 90);
        // read but not used
        mTypedArray.getBoolean(9, true);
        mTypedArray.getBoolean(11, false);
        // Releases the TypedArray, so every attribute read has to come before this call.
        mTypedArray.recycle();
    }

    /**
     * Synchronized like the setters, so callers on other threads see the latest value.
     */
    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The vertical centre also uses centreX, so the drawing is centred vertically only when
        // the view's height equals its width.
        int centreX = getWidth() / 2;
        int radius = (int) (centreX - ringWidth / 2);// 圆环的半径

        // Both values are equal, so the ring and the arc share one radius. It is inset by the
        // progress width plus 10 px to leave room for the blurred arc. For example, width 200 with
        // both widths 5 gives centreX 100, radius 97, and an inset radius of 82.
        float bottom = radius - progressWidth - 10;
        float right = radius - progressWidth - 10;

        ringPaint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        ringPaint.setColor(ringColor); // 设置圆环的颜色
        ringPaint.setAntiAlias(true); // 消除锯齿
        ringPaint.setStyle(Paint.Style.STROKE); // 设置空心
        canvas.drawCircle(centreX, centreX, right, ringPaint); // 画出圆环

        /*画圆所在的矩形区域*/
        RectF oval = new RectF(centreX - right, centreX - bottom, centreX + right, centreX + bottom);

        /******** The internal circle */
        ringPaint.setStrokeWidth(progressWidth); // 设置进度的宽度
        ringPaint.setColor(progressColor); // 设置进度的颜色

        // Uses integer division. Progress 25 of max 100 gives 90 degrees, and 1 of 3 gives 120.
        // Angles run clockwise from the 3 o'clock position, so the default start of 90 begins at
        // the bottom.
        int angle = 360 * progress / max;//进度弧度数
        // SOLID keeps the stroke opaque and adds a glow reaching progressWidth outward.
        ringPaint.setMaskFilter(new BlurMaskFilter(progressWidth, BlurMaskFilter.Blur.SOLID));
        canvas.drawArc(oval, startAngle, angle, false, ringPaint); // 根据进度画圆弧......

        /***** Text Progress Color */
        textPaint.setStrokeWidth(0);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        // Divides as floats, then truncates. For example, 2 of 3 gives 66.
        int percent = (int) ((float) progress / (float) max * 100);

        if (percent >= 0) {
            textPaint.setTextSize(percentTextSize);
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "ralewayblack.ttf");//获取字体包
            textPaint.setTypeface(typeface);//设置字体
            float textWidth = textPaint.measureText(percent + "%");      //测量字体宽度，我们需要根据字体的长度设置（text View的起始X坐标）
            // The x value centres the string horizontally. The baseline drops by a sixth of the
            // text width, which stands in for half the glyph height.
            canvas.drawText(percent + "%", centreX - textWidth / 2, centreX + textWidth / 6, textPaint);// 画出进度
        }
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Rejects only negative values. A new max does not re-clamp the stored progress or trigger
        // a redraw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        // Caps the value at max, so 150 with max 100 is stored as 100. After this the check below
        // always passes.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
