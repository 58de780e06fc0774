/*
 * Packs one of three color-utility calls into a single Function chosen by kind. The value field
 * fixes the call's first argument, and apply supplies the second.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;
    public final Object value;

    public DynamicSchemeFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object target = this.value;
        // Kinds 0 and 1 take a DynamicScheme input, with a TonalPalette or Hct target. Every other
        // kind, not only 2, falls to the TemperatureCache call with an Hct input. A mismatched
        // argument type fails with ClassCastException.
        switch (i) {
            case 0:
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) obj);
            case 1:
                return DynamicColor.a((Hct) target, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) target, (Hct) obj);
        }
    }
}
