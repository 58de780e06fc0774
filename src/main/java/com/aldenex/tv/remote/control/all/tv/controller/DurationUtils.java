/*
 * Resolves a serializer (FieldInfo) for a Kotlin KType. The type's classifier must be a class, and
 * each type argument's serializer is resolved first. A built-in serializer for the class with
 * those arguments is tried next, then the module's contextual lookup. The result is wrapped as
 * nullable when the type is marked nullable. A missing serializer either throws or yields null, as
 * throwIfMissing chooses.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Serializer lookup by type in the app's serialization copy (kotlinx-serialization's
 * serializerByKTypeImpl): built-in collection serializers first, then the module's contextual ones.
 */
public final class DurationUtils {

    private DurationUtils() {
    }

    /**
     * The result is null, or an exception is thrown, when the classifier is not a class (for
     * example a type parameter) or no serializer is found.
     */
    public static FieldInfo findSerializer(UnknownFields module, KType type, boolean throwIfMissing) {
        KClassifier classifier = type.getClassifier();
        if (!(classifier instanceof KClass)) {
            if (throwIfMissing) {
                noSerializerFound(classifier);
            }
            return null;
        }
        KClass cls = (KClass) classifier;
        List<KType> typeArguments = new ArrayList<>();
        for (KTypeProjection projection : type.getArguments()) {
            KType argument = projection.getType();
            // A star projection has no type to resolve, so this throws even when throwIfMissing is
            // false.
            if (argument == null) {
                throw new IllegalArgumentException("Star projections in type arguments are not allowed, but had " + type);
            }
            typeArguments.add(argument);
        }
        ArrayList<FieldInfo> arguments = ObjectHelper.typeArgumentSerializers(module, typeArguments, throwIfMissing);
        // Null means an argument serializer was missing and throwIfMissing was false.
        if (arguments == null) {
            return null;
        }
        // A class without type arguments skips the built-in lookup and goes straight to the
        // contextual one; for List<String>, typeArguments holds String's KType and arguments holds
        // its serializer.
        FieldInfo serializer = typeArguments.isEmpty() ? null : ObjectHelper.serializerFor(cls, typeArguments, arguments);
        if (serializer == null) {
            serializer = module.findContextual(cls, arguments.toArray(new FieldInfo[0]));
        }
        if (serializer == null) {
            if (throwIfMissing) {
                noSerializerFound(classifier);
            }
            return null;
        }
        return type.isMarkedNullable() ? CommonUtils.makeNullable(serializer) : serializer;
    }

    /**
     * Always throws; the FieldInfo return type never yields a value.
     */
    public static FieldInfo noSerializerFound(KClassifier classifier) {
        throw new IllegalArgumentException("Serializer for class '" + classifier + "' is not found.\n"
                + "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }
}
