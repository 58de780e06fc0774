/*
 * Immutable ParameterizedType built from an owner, a raw type and type arguments, each
 * canonicalized through TypeUtils on construction. equals delegates to TypeUtils.typeEquals, so it
 * can match any ParameterizedType implementation. hashCode mixes the arguments, raw type and
 * owner. The argument array is cloned on the way in and on the way out, so callers cannot change
 * the stored arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // A raw Class that is nested and not static needs a non-null owner, while top-level and
        // static nested classes may have none.
        Objects.requireNonNull(rawType);
        if (rawType instanceof Class) {
            boolean isStatic = Modifier.isStatic(((Class) rawType).getModifiers());
            Class<?> enclosingClass = ((Class) rawType).getEnclosingClass();
            boolean isTopLevel = (enclosingClass == null);
            ArgChecks.checkArgument(ownerType != null || isTopLevel || isStatic);
        }
        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        this.typeArguments = (Type[]) typeArguments.clone();
        int length = this.typeArguments.length;
        // Each argument must be non-null and pass validateTypeArgument before it is replaced in
        // place by its canonical form.
        for (int i = 0; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtils.validateTypeArgument(this.typeArguments[i]);
            Type[] typeArr = this.typeArguments;
            typeArr[i] = TypeUtils.canonicalize(typeArr[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.typeEquals(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the three parts, with a null owner adding 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments only the raw type is printed; otherwise the form is raw<a, b>. The
        // capacity is just a size estimate.
        if (length == 0) {
            return TypeUtils.typeToString(type);
        }
        StringBuilder builder = new StringBuilder((length + 1) * 30);
        builder.append(TypeUtils.typeToString(type));
        builder.append("<");
        builder.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            builder.append(", ");
            builder.append(TypeUtils.typeToString(typeArr[i]));
        }
        builder.append(">");
        return builder.toString();
    }
}
