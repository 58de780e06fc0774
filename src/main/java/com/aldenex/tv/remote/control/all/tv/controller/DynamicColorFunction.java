/*
 * Function mapping a DynamicScheme to one MaterialDynamicColors accessor, chosen by an index fixed
 * when the object is built. The instance holds no other state, so one object can be reused for any
 * number of schemes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selector for the accessor: 0 picks y1, 1 through 28 each pick their own accessor, and any
     * other value picks E. This gives thirty different lookups from one class.
     */
    public final int index;

    public DynamicColorFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts the argument to DynamicScheme, so passing any other type throws
        // ClassCastException whatever the index.
        switch (this.index) {
            // Default is written first but runs only for indexes outside 0 to 28, such as -1 or
            // 29. Those return E.
            default: {
                return MaterialDynamicColors.E((DynamicScheme) obj);
            }
            // Cases 1 to 28 each return at once with their own accessor's result, so no case falls
            // into the next.
            case 28: {
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            }
            case 27: {
                return MaterialDynamicColors.b1((DynamicScheme) obj);
            }
            case 26: {
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            }
            case 25: {
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            }
            case 24: {
                return MaterialDynamicColors.O((DynamicScheme) obj);
            }
            case 23: {
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            }
            case 22: {
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            }
            case 21: {
                return MaterialDynamicColors.d0((DynamicScheme) obj);
            }
            case 20: {
                return MaterialDynamicColors.D1((DynamicScheme) obj);
            }
            case 19: {
                return MaterialDynamicColors.r((DynamicScheme) obj);
            }
            case 18: {
                return MaterialDynamicColors.W((DynamicScheme) obj);
            }
            case 17: {
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            }
            case 16: {
                return MaterialDynamicColors.T((DynamicScheme) obj);
            }
            case 15: {
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            }
            case 14: {
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            }
            case 13: {
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            }
            case 12: {
                return MaterialDynamicColors.A((DynamicScheme) obj);
            }
            case 11: {
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            }
            case 10: {
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            }
            case 9: {
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            }
            case 8: {
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            }
            case 7: {
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            }
            case 6: {
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            }
            case 5: {
                return MaterialDynamicColors.z((DynamicScheme) obj);
            }
            case 4: {
                return MaterialDynamicColors.q((DynamicScheme) obj);
            }
            case 3: {
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            }
            case 2: {
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            }
            case 1: {
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            }
            // Case 0 has no body, so control leaves the switch and reaches the y1 call after it.
            case 0:
        }
        // Reached only when index is 0. Any other value has already returned inside the switch.
        return MaterialDynamicColors.y1((DynamicScheme) obj);
    }
}
