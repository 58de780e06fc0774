package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class TypeUtils2 {
    public static final ReflectionFactory factory;

    static {
        // Uses the Kotlin reflection implementation when it can be loaded and cast, otherwise the
        // basic factory, so factory is never null after this block.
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

    public static ClassReference2 classReference(Class cls) {
        // getClass here only forces a null check on factory.
        factory.getClass();
        return new ClassReference2(cls);
    }

    public static TypeReference makeNullable(TypeReference type) {
        factory.getClass();
        // Sets bit 2 of the flags to mark the type nullable; all other flag bits and arguments are
        // kept.
        return new TypeReference(type.classifier, type.arguments, type.flags | 2);
    }

    public static TypeReference mapType(TypeProjection keyType, TypeProjection valueType) {
        ClassReference2 mapClass = classReference(Map.class);
        // Key first, then value, matching the order of Map's type parameters.
        List arguments = Arrays.asList(keyType, valueType);
        ReflectionFactory reflectionFactory = factory;
        reflectionFactory.getClass();
        return ReflectionFactory.b(mapClass, arguments);
    }

    public static TypeReference typeOf(Class cls) {
        ClassReference2 classRef = classReference(cls);
        List arguments = Collections.emptyList();
        factory.getClass();
        return ReflectionFactory.b(classRef, arguments);
    }
}
