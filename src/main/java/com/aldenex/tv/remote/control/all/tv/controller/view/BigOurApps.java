/*
 * A card view with no behaviour of its own; the two-argument constructor lets layout XML inflate
 * it with its attributes.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class BigOurApps extends CardView {
    protected BigOurApps() {
        super(null);
    }

    /** Inflated from layouts. */
    public BigOurApps(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
