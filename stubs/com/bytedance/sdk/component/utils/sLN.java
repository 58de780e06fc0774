/* Stand-in for an obfuscated Pangle SDK internal: ZU tells whether the SDK's own process runs; never here. */
package com.bytedance.sdk.component.utils;

public final class sLN {
    public static boolean ZU() {
        return false;
    }
}
