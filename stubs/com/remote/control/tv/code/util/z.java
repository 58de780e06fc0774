// Replacement for the app's hidden-string key helper (com.remote.control.tv.code.util.z, its key lookup for
// the encoded assets and IR code files). It decodes nothing: the name it is given is handed back unchanged.
package com.remote.control.tv.code.util;

public final class z {
    private z() {
    }

    public static String zz(String name) {
        return name == null ? "" : name;
    }
}
