/*
 * Describes one component dependency as a key plus two integer codes. type is 1 for required, 0
 * for optional and anything else prints as set. injection is 0 for direct, 1 for provider and 2
 * for deferred. The factory methods fix these codes, equals and hashCode cover all three fields,
 * and toString renders them as words.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class Dependency {
    public final DependencyKey anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> cls, int i, int i2) {
        this(DependencyKey.of(cls), i, i2);
    }

    /**
     * Example: optional(X.class) gives type 0 and injection 1, which toString prints as optional
     * and provider.
     */
    public static Dependency optional(Class<?> cls) {
        return new Dependency(cls, 0, 1);
    }

    public static Dependency required(Class<?> cls) {
        return new Dependency(cls, 1, 0);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.anInterface.equals(dependency.anInterface) && this.type == dependency.type && this.injection == dependency.injection;
    }

    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, so equal dependencies
        // hash alike.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    public final String toString() {
        int i = this.injection;
        String str = "deferred";
        String str2 = "direct";
        String str3 = "provider";
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    str2 = str;
                } else {
                    // The constructor takes any int, but an injection outside 0 to 2 makes
                    // toString throw.
                    throw new AssertionError(BundleUtil.concat("Unsupported injection: ", i));
                }
            } else {
                str2 = str3;
            }
        }
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int i2 = this.type;
        if (i2 == 1) {
            str3 = "required";
        } else if (i2 == 0) {
            str3 = "optional";
        } else {
            str3 = "set";
        }
        sb.append(str3);
        sb.append(", injection=");
        return Strings.appendAll(sb, str2, "}");
    }

    public Dependency(DependencyKey dependencyKey, int i, int i2) {
        this.anInterface = dependencyKey;
        this.type = i;
        this.injection = i2;
    }
}
