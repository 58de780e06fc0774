/*
 * Computes once, at class load, the major Java version from the java.version system property. It
 * falls back to 6 when no number can be read.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class JavaMajorVersion {

    public static final int javaVersion;

    static {
        String property = System.getProperty("java.version");
        int version = -1;
        try {
            // Splits on dots and underscores. A leading 1 marks the old 1.N scheme, where the
            // second part is the major version, so 1.N gives N.
            String[] parts = property.split("[._]");
            version = Integer.parseInt(parts[0]);
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            version = -1;
        }
        if (version == -1) {
            try {
                // Fallback for strings whose first part is not a plain number. For example, 17-ea
                // fails the split parse, and its leading digits 17 are parsed here instead.
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < property.length(); i++) {
                    char c = property.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    digits.append(c);
                }
                version = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
            }
        }
        // With no leading digit at all, the version stays -1 and maps to 6.
        javaVersion = version == -1 ? 6 : version;
    }

}
