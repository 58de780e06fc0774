/*
 * Extends Paint with a mode, chosen at construction, that decides how setAlpha and setTextLocales
 * behave. Mode 0 is used by two of the three constructors. In mode 0 alpha is clamped to 0..255
 * and locale lists are ignored. Any other mode passes both calls straight to Paint.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint
{
    public final int mode;
    
    public CompatPaint() {
        super();
        this.mode = 0;
    }
    
    public CompatPaint(final int flags, final int mode) {
        super(flags);
        this.mode = mode;
    }
    
    public CompatPaint(final PorterDuff.Mode xfermode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the mode stays 0 and the given Porter-Duff mode becomes
        // the transfer mode.
        super(1);
        this.mode = 0;
        this.setXfermode(new PorterDuffXfermode(xfermode));
    }
    
    private final void applyLocales(final LocaleList list) {
    }
    
    @Override
    public final void setAlpha(final int alpha) {
        switch (this.mode) {
            default: {
                super.setAlpha(alpha);
                return;
            }
            case 0: {
                // below API 30 the clamped alpha is written into the color's top byte
                if (Build.VERSION.SDK_INT < 30) {
                    this.setColor(Math.max(0, Math.min(255, alpha)) << 24 | (this.getColor() & 0xFFFFFF));
                    return;
                }
                // From API 30 the clamped value goes to Paint.setAlpha, e.g. 300 becomes 255 and
                // -5 becomes 0.
                super.setAlpha(Math.max(0, Math.min(255, alpha)));
            }
        }
    }
    
    @Override
    public final void setTextLocales(final LocaleList list) {
        switch (this.mode) {
            default: {
                super.setTextLocales(list);
            }
            // Mode 0 drops the locale list; the default branch falls into this empty case after
            // delegating, which adds nothing.
            case 0: {}
        }
    }
}
