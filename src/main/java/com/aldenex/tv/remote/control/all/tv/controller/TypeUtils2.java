/*
 * Creates Kotlin reflection type objects through one shared ReflectionFactory chosen once at class
 * load: class references, nullable variants, Map types and types without arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KTypeProjection;

public abstract class TypeUtils2 {
    public static final ReflectionFactory factory;

    static {
        // Uses kotlin-reflect's full implementation when that class can be loaded and
        // instantiated, and otherwise falls back to the stdlib's base ReflectionFactory, so
        // factory is not null once initialization succeeds.
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            reflectionFactory = null;
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    /**
     * Builds the ClassReference directly rather than through the factory.
     */
    public static ClassReference classReference(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }

    public static TypeReference makeNullable(TypeReference type) {
        factory.getClass();
        // Sets the marked-nullable flag (kotlin's TypeReference.IS_MARKED_NULLABLE); all other flag bits and arguments are
        // kept.
        return new TypeReference(type.getClassifier(), type.getArguments(), type.getPlatformTypeUpperBound$kotlin_stdlib(), type.getFlags$kotlin_stdlib() | TypeReference.IS_MARKED_NULLABLE);
    }

    public static TypeReference mapType(KTypeProjection keyType, KTypeProjection valueType) {
        ClassReference mapClass = classReference(Map.class);
        List arguments = Arrays.asList(keyType, valueType);
        ReflectionFactory reflectionFactory = factory;
        reflectionFactory.getClass();
        // The result is a non-nullable Map type with the key projection first and the value
        // projection second. The cast expects the factory to return a TypeReference.
        return (TypeReference) reflectionFactory.typeOf(mapClass, arguments, false);
    }

    public static TypeReference typeOf(Class cls) {
        ClassReference classRef = classReference(cls);
        List arguments = Collections.emptyList();
        factory.getClass();
        // No type arguments and not marked nullable, so a generic class comes back without its
        // type parameters.
        return (TypeReference) factory.typeOf(classRef, arguments, false);
    }
}
